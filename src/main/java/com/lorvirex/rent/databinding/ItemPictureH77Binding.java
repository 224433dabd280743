/*
 * Wraps the item_picture_h77 layout with the same flow as a single-image binding, except that
 * img_pic is looked up as a ShapeableImageView from the Material library. inflate inflates the
 * layout detached, adds the root to the parent only when asked, and then calls bind. bind either
 * returns a binding with both references set or throws an exception naming the missing ID.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvirex.rent.R;

public final class ItemPictureH77Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ShapeableImageView imgPic;

  private ItemPictureH77Binding(@NonNull FrameLayout rootView,
      @NonNull ShapeableImageView imgPic) {
    this.rootView = rootView;
    this.imgPic = imgPic;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPictureH77Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPictureH77Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_picture_h77, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPictureH77Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pic;
      // findViewById is generic, so the assignment casts its result to ShapeableImageView. A view
      // with this ID of an incompatible type fails here with ClassCastException rather than with
      // the missing-view error.
      ShapeableImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      // Reached only when img_pic was found. The root must be a FrameLayout or a subclass for the
      // cast to succeed.
      return new ItemPictureH77Binding((FrameLayout) rootView, imgPic);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
