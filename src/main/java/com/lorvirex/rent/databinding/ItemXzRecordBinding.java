/*
 * Binds the item_xz_record layout: a SleConstraintLayout root holding a LinearLayout, two
 * SleTextButtons and seven text views. inflate builds the tree and hands it to bind, which checks
 * all ten children in field order before the private constructor stores them. A caller gets either
 * a fully filled instance or an exception naming the first missing child.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public final class ItemXzRecordBinding implements ViewBinding {
  /**
   * Top view of the layout, returned by getRoot; bind casts its argument to SleConstraintLayout,
   * so any other root type throws ClassCastException.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final LinearLayout llOptions;

  /**
   * tvCancel and tvPay are typed SleTextButton, so the views under tv_cancel and tv_pay must be
   * that widget. Any other type makes the assignment in bind throw ClassCastException.
   */
  @NonNull
  public final SleTextButton tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvNewReturnAddress;

  @NonNull
  public final TextView tvOldReturnAddress;

  @NonNull
  public final SleTextButton tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemXzRecordBinding(@NonNull SleConstraintLayout rootView,
      @NonNull LinearLayout llOptions, @NonNull SleTextButton tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvModel, @NonNull TextView tvNewReturnAddress,
      @NonNull TextView tvOldReturnAddress, @NonNull SleTextButton tvPay,
      @NonNull TextView tvPrice, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.llOptions = llOptions;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvModel = tvModel;
    this.tvNewReturnAddress = tvNewReturnAddress;
    this.tvOldReturnAddress = tvOldReturnAddress;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemXzRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the root then lacks parent layout params until the
    // caller adds it with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemXzRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params, with attachToRoot false. The addView below needs
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_xz_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemXzRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Ten lookups run from ll_options to tv_time. The first one that returns null breaks out with
    // id still set to it, so if tv_pay and tv_time were both absent, only tv_pay would be named
    // and tv_time never searched.
    missingId: {
      id = R.id.ll_options;
      LinearLayout llOptions = rootView.findViewById(id);
      if (llOptions == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      SleTextButton tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_new_return_address;
      TextView tvNewReturnAddress = rootView.findViewById(id);
      if (tvNewReturnAddress == null) {
        break missingId;
      }

      id = R.id.tv_old_return_address;
      TextView tvOldReturnAddress = rootView.findViewById(id);
      if (tvOldReturnAddress == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      SleTextButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed, so every field passed here is non-null; the
      // cast assumes a SleConstraintLayout root.
      return new ItemXzRecordBinding((SleConstraintLayout) rootView, llOptions, tvCancel, tvDate,
          tvModel, tvNewReturnAddress, tvOldReturnAddress, tvPay, tvPrice, tvStatus, tvTime);
    }
    // Reached only through a break. getResourceName expands the failed id to package:type/entry
    // form, and the exception message carries that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
