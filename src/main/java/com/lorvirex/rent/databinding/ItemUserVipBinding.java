/*
 * Binds the item_user_vip layout, exposing an image, five text views and a SleTextButton under a
 * SleConstraintLayout root. inflate builds the view tree and hands it to bind, which checks every
 * required child before the private constructor stores them. As a result, every public field of a
 * returned instance is non-null.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public final class ItemUserVipBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot already typed as SleConstraintLayout, so callers need no
   * cast.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSyPrice;

  /**
   * This field is a SleTextButton, not a TextView, so the view under tv_use_detail must be of that
   * type; any other widget there makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SleTextButton tvUseDetail;

  private ItemUserVipBinding(@NonNull SleConstraintLayout rootView, @NonNull ImageView imgPic,
      @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPrice, @NonNull TextView tvSyPrice,
      @NonNull SleTextButton tvUseDetail) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
    this.tvSyPrice = tvSyPrice;
    this.tvUseDetail = tvUseDetail;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with no parent and no attaching; the caller then has
    // to add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUserVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // adding it yet. The addView below needs parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_user_vip, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUserVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Seven lookups run in field order. The first null jumps past the return with id still set, so
    // if tv_price is absent, tv_sy_price and tv_use_detail are never searched.
    missingId: {
      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_des;
      TextView tvDes = rootView.findViewById(id);
      if (tvDes == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = rootView.findViewById(id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sy_price;
      TextView tvSyPrice = rootView.findViewById(id);
      if (tvSyPrice == null) {
        break missingId;
      }

      id = R.id.tv_use_detail;
      SleTextButton tvUseDetail = rootView.findViewById(id);
      if (tvUseDetail == null) {
        break missingId;
      }

      return new ItemUserVipBinding((SleConstraintLayout) rootView, imgPic, tvDes, tvInfo, tvName,
          tvPrice, tvSyPrice, tvUseDetail);
    }
    // id names the view that was not found, and getResourceName expands it to package:type/entry
    // form so the message shows which child the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
