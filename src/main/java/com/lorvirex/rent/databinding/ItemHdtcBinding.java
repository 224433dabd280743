/*
 * Binds the item_hdtc layout, whose SleFrameLayout root contains one RoundImageView, imgPic.
 * inflate builds the tree, and bind resolves img_pic, returning a binding or throwing when that
 * view cannot be found.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.layout.SleFrameLayout;
import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.RoundImageView;

public final class ItemHdtcBinding implements ViewBinding {
  @NonNull
  private final SleFrameLayout rootView;

  @NonNull
  public final RoundImageView imgPic;

  /**
   * Instances come only from bind, so rootView and imgPic are set once and never null.
   */
  private ItemHdtcBinding(@NonNull SleFrameLayout rootView, @NonNull RoundImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public SleFrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHdtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_hdtc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root whether or not it was attached, because inflate was told not
    // to attach.
    return bind(root);
  }

  @NonNull
  public static ItemHdtcBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pic;
      RoundImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // The cast to SleFrameLayout throws ClassCastException when bind is handed a view of another
      // type.
      return new ItemHdtcBinding((SleFrameLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
