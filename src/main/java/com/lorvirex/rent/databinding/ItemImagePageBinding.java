/*
 * Binds the item_image_page layout: a FrameLayout root and one PhotoView, imgPic. Either inflate
 * overload builds the tree and hands its top view to bind. bind returns a binding holding both
 * views or throws when img_pic is missing.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lib.common.view.photoview.PhotoView;
import com.lorvirex.rent.R;

public final class ItemImagePageBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PhotoView imgPic;

  /**
   * Called only from bind after img_pic has been found, so imgPic is never null.
   */
  private ItemImagePageBinding(@NonNull FrameLayout rootView, @NonNull PhotoView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemImagePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_image_page, parent, false);
    if (attachToParent) {
      // Attaching happens here rather than inside inflate, so root is the FrameLayout and not
      // parent. parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemImagePageBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pic;
      PhotoView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      return new ItemImagePageBinding((FrameLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
