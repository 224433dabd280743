/*
 * Exposes the ten child views of the item_invoice_apply layout, among them an ImageView, a
 * SleTextButton, seven TextViews and a plain View, together with the ConstraintLayout root.
 * inflate produces the view tree and passes its top view to bind, which resolves all ten IDs
 * before constructing the binding. On the first missing ID it throws a NullPointerException with
 * that ID's resource name. The constructor is private, so every instance holds ten non-null
 * references fixed at creation.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public final class ItemInvoiceApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final SleTextButton tvFpStatus;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvRentGetInfo;

  @NonNull
  public final TextView tvRentReturnInfo;

  /**
   * Typed only as View, so any view class can carry v_line1 in the layout without breaking the
   * assignment in bind.
   */
  @NonNull
  public final View vLine1;

  private ItemInvoiceApplyBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull SleTextButton tvFpStatus, @NonNull TextView tvModelInfo,
      @NonNull TextView tvModelName, @NonNull TextView tvOrderNum, @NonNull TextView tvPrice,
      @NonNull TextView tvRentDays, @NonNull TextView tvRentGetInfo,
      @NonNull TextView tvRentReturnInfo, @NonNull View vLine1) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.tvFpStatus = tvFpStatus;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRentDays = tvRentDays;
    this.tvRentGetInfo = tvRentGetInfo;
    this.tvRentReturnInfo = tvRentReturnInfo;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the caller to place the returned
    // root in a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Using parent for inflation without attaching keeps parent's layout parameters on the root
    // and makes inflate return that root, not parent.
    View root = inflater.inflate(R.layout.item_invoice_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceApplyBinding bind(@NonNull View rootView) {
    int id;
    // id is overwritten before each lookup, so after a break it names exactly the view that
    // returned null. For example, a layout lacking both tv_price and v_line1 reports tv_price,
    // because tv_price is checked first.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.tv_fp_status;
      SleTextButton tvFpStatus = rootView.findViewById(id);
      if (tvFpStatus == null) {
        break missingId;
      }

      id = R.id.tv_model_info;
      TextView tvModelInfo = rootView.findViewById(id);
      if (tvModelInfo == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_days;
      TextView tvRentDays = rootView.findViewById(id);
      if (tvRentDays == null) {
        break missingId;
      }

      id = R.id.tv_rent_get_info;
      TextView tvRentGetInfo = rootView.findViewById(id);
      if (tvRentGetInfo == null) {
        break missingId;
      }

      id = R.id.tv_rent_return_info;
      TextView tvRentReturnInfo = rootView.findViewById(id);
      if (tvRentReturnInfo == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      // Only reached once all ten lookups succeed. The cast to ConstraintLayout throws
      // ClassCastException for a root of another type.
      return new ItemInvoiceApplyBinding((ConstraintLayout) rootView, imgCar, tvFpStatus,
          tvModelInfo, tvModelName, tvOrderNum, tvPrice, tvRentDays, tvRentGetInfo,
          tvRentReturnInfo, vLine1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
