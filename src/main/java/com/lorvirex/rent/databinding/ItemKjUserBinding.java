/*
 * Binds the item_kj_user layout, exposing a RoundImageView and two text views as final fields.
 * Callers either inflate the layout here or pass an already inflated root to bind. Both routes end
 * in bind, which looks up the three ids in a fixed order and stops at the first one absent, so
 * only that id is named in the exception.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.RoundImageView;

public final class ItemKjUserBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RoundImageView imgHeader;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPrice;

  private ItemKjUserBinding(@NonNull ConstraintLayout rootView, @NonNull RoundImageView imgHeader,
      @NonNull TextView tvNickname, @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.imgHeader = imgHeader;
    this.tvNickname = tvNickname;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKjUserBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing a null parent means the inflated root gets no parent-derived layout params and is
    // left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKjUserBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kj_user, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKjUserBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_header;
      RoundImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = rootView.findViewById(id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      // The root is cast only after every lookup has succeeded. A root that has all three views
      // but is not a ConstraintLayout therefore fails with a ClassCastException rather than the
      // missing-view message.
      return new ItemKjUserBinding((ConstraintLayout) rootView, imgHeader, tvNickname, tvPrice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
