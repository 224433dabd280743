/*
 * Wraps the item_picture_small layout with references to two ImageViews, img_del and img_pic,
 * under a FrameLayout root. Unlike ItemPictureH77DeleteBinding, img_pic here is a plain ImageView.
 * inflate and bind follow the same flow, inflating detached and then looking views up, and the
 * first missing ID aborts bind with a NullPointerException that names it.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemPictureSmallBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ImageView imgPic;

  private ItemPictureSmallBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDel,
      @NonNull ImageView imgPic) {
    this.rootView = rootView;
    this.imgDel = imgDel;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureSmallBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureSmallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_small, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureSmallBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // img_del is resolved before img_pic. That order decides which name the exception reports
      // when both views are missing.
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      return new ItemPictureSmallBinding((FrameLayout) rootView, imgDel, imgPic);
    }
    // Reached only through a break, when id holds the ID whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
