/*
 * Binds the item_vip_use_detail layout: seven text views and a plain View under a ConstraintLayout
 * root. A caller either inflates the layout or passes an already inflated view to bind, and gets
 * back an object whose fields all point into that one view tree. bind checks the children in a
 * fixed order and throws on the first one missing.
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

public final class ItemVipUseDetailBinding implements ViewBinding {
  /**
   * Top of the inflated tree and what getRoot returns; bind casts its argument to
   * ConstraintLayout, so the layout's root must be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvCarModel;

  @NonNull
  public final TextView tvDkPrice;

  @NonNull
  public final TextView tvGetInfo;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvReturnInfo;

  @NonNull
  public final TextView tvTime;

  /**
   * Typed as plain View, so any widget under v_line1 satisfies the lookup; bind checks only that
   * the view is present.
   */
  @NonNull
  public final View vLine1;

  private ItemVipUseDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView tvCarModel, @NonNull TextView tvDkPrice, @NonNull TextView tvGetInfo,
      @NonNull TextView tvOrderNum, @NonNull TextView tvRentDays, @NonNull TextView tvReturnInfo,
      @NonNull TextView tvTime, @NonNull View vLine1) {
    this.rootView = rootView;
    this.tvCarModel = tvCarModel;
    this.tvDkPrice = tvDkPrice;
    this.tvGetInfo = tvGetInfo;
    this.tvOrderNum = tvOrderNum;
    this.tvRentDays = tvRentDays;
    this.tvReturnInfo = tvReturnInfo;
    this.tvTime = tvTime;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemVipUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, leaving the caller to add getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVipUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching is wanted; the view is added to parent
    // right after. A null parent together with attachToParent true throws at addView.
    View root = inflater.inflate(R.layout.item_vip_use_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVipUseDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups follow field order, from tv_car_model to v_line1. Each one overwrites id before
    // searching, so at any break id is exactly the id that returned null.
    missingId: {
      id = R.id.tv_car_model;
      TextView tvCarModel = rootView.findViewById(id);
      if (tvCarModel == null) {
        break missingId;
      }

      id = R.id.tv_dk_price;
      TextView tvDkPrice = rootView.findViewById(id);
      if (tvDkPrice == null) {
        break missingId;
      }

      id = R.id.tv_get_info;
      TextView tvGetInfo = rootView.findViewById(id);
      if (tvGetInfo == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_rent_days;
      TextView tvRentDays = rootView.findViewById(id);
      if (tvRentDays == null) {
        break missingId;
      }

      id = R.id.tv_return_info;
      TextView tvReturnInfo = rootView.findViewById(id);
      if (tvReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only when all eight children were found; the root is cast here and every field is
      // set from a non-null value.
      return new ItemVipUseDetailBinding((ConstraintLayout) rootView, tvCarModel, tvDkPrice,
          tvGetInfo, tvOrderNum, tvRentDays, tvReturnInfo, tvTime, vLine1);
    }
    // Reached only through a break. The numeric id is expanded to its package:type/entry resource
    // name before it goes into the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
