/*
 * Gives typed access to the item_suggest_vip layout: a SleConstraintLayout root holding a
 * SleFrameLayout, an image and five text views. Callers either inflate through one of the
 * overloads or pass an existing view to bind, then set content through the public fields. getRoot
 * returns the top view for placing in a container. Any required child that is absent ends in an
 * exception, so no partly filled instance is ever built.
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

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.freddy.silhouette.widget.layout.SleFrameLayout;
import com.lorvirex.rent.R;

public final class ItemSuggestVipBinding implements ViewBinding {
  /**
   * Returned by getRoot with its concrete type, so callers need no cast; bind casts the view it is
   * given, and a root of another type throws ClassCastException.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final SleFrameLayout flBg;

  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvBuy;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrice;

  private ItemSuggestVipBinding(@NonNull SleConstraintLayout rootView,
      @NonNull SleFrameLayout flBg, @NonNull ImageView imgPic, @NonNull TextView tvBuy,
      @NonNull TextView tvDes, @NonNull TextView tvInfo, @NonNull TextView tvName,
      @NonNull TextView tvPrice) {
    this.rootView = rootView;
    this.flBg = flBg;
    this.imgPic = imgPic;
    this.tvBuy = tvBuy;
    this.tvDes = tvDes;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPrice = tvPrice;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSuggestVipBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the layout_
    // attributes on the root are not applied until something adds the view with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSuggestVipBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_suggest_vip, parent, false);
    if (attachToParent) {
      // The view is attached only after inflation has finished. addView is called on parent here,
      // so a null parent combined with attachToParent true throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSuggestVipBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups run in field order and stop at the first null. If both fl_bg and tv_price were
    // absent, only fl_bg would be named. findViewById matches the root itself as well as
    // descendants at any depth.
    missingId: {
      id = R.id.fl_bg;
      SleFrameLayout flBg = rootView.findViewById(id);
      if (flBg == null) {
        break missingId;
      }

      id = R.id.img_pic;
      ImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      TextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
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

      // Reached only after all seven lookups have succeeded; the cast assumes the root is a
      // SleConstraintLayout.
      return new ItemSuggestVipBinding((SleConstraintLayout) rootView, flBg, imgPic, tvBuy, tvDes,
          tvInfo, tvName, tvPrice);
    }
    // Reached only through a break, while id still holds the id whose lookup returned null.
    // getResourceName turns that id into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
