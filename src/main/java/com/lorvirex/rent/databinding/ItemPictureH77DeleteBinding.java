/*
 * Wraps the item_picture_h77_delete layout, pairing an ImageView found by img_del with a
 * ShapeableImageView found by img_pic under a FrameLayout root. inflate delegates to bind after
 * optionally attaching the root. bind checks img_del first and then img_pic, so when both are
 * missing the exception names img_del.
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

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvirex.rent.R;

public final class ItemPictureH77DeleteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgDel;

  @NonNull
  public final ShapeableImageView imgPic;

  private ItemPictureH77DeleteBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgDel,
      @NonNull ShapeableImageView imgPic) {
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
  public static ItemPictureH77DeleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureH77DeleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's third argument stays false and attaching is handled by the explicit addView.
    // As a result, the view passed to bind is always this layout's root.
    View root = inflater.inflate(R.layout.item_picture_h77_delete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureH77DeleteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_del;
      ImageView imgDel = rootView.findViewById(id);
      if (imgDel == null) {
        break missingId;
      }

      // id is overwritten before the second lookup, so a failure here reports img_pic and not
      // img_del.
      id = R.id.img_pic;
      ShapeableImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // Both lookups succeeded. The same rootView object becomes the binding's root, so getRoot
      // returns the view that was searched.
      return new ItemPictureH77DeleteBinding((FrameLayout) rootView, imgDel, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
