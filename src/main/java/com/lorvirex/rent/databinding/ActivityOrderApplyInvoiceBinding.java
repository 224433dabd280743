/*
 * Declares typed view handles for R.layout.activity_order_apply_invoice. There are 26 of them: a
 * ConstraintLayout, seven et-prefixed TextViews, an ImageView, seven LinearLayouts, a RecyclerView
 * and nine tv-prefixed TextViews. Each field is final and set once by the protected constructor
 * from the views a subclass passes. The static inflate and bind overloads build instances for this
 * layout, using DataBindingUtil's default component when none is given.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityOrderApplyInvoiceBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clSelectInvoiceTt;

  /**
   * Typed TextView despite the et prefix, as are the other six et-prefixed handles, so callers get
   * TextView's methods without a cast.
   */
  @NonNull
  public final TextView etInputEmail;

  @NonNull
  public final TextView etInputKfyh;

  @NonNull
  public final TextView etInputSh;

  @NonNull
  public final TextView etInputTt;

  @NonNull
  public final TextView etInputYhzh;

  @NonNull
  public final TextView etInputZcdh;

  @NonNull
  public final TextView etInputZcdz;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout llKhyh;

  @NonNull
  public final LinearLayout llTtInfo;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llYhzh;

  @NonNull
  public final LinearLayout llZcdh;

  @NonNull
  public final LinearLayout llZcdz;

  @NonNull
  public final RecyclerView rvSpendDetail;

  @NonNull
  public final TextView tvFpPrice;

  @NonNull
  public final TextView tvFpType;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvRentGetInfo;

  @NonNull
  public final TextView tvRentReturnInfo;

  @NonNull
  public final TextView tvVerify;

  /**
   * Parameters are assigned by position in declaration order. With sixteen TextView and seven
   * LinearLayout parameters, a subclass that passes two views of the same type in swapped
   * positions still compiles but fills the wrong fields.
   */
  protected ActivityOrderApplyInvoiceBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout clSelectInvoiceTt, TextView etInputEmail,
      TextView etInputKfyh, TextView etInputSh, TextView etInputTt, TextView etInputYhzh,
      TextView etInputZcdh, TextView etInputZcdz, ImageView imgCar, LinearLayout llKhyh,
      LinearLayout llTtInfo, LinearLayout llType1, LinearLayout llType2, LinearLayout llYhzh,
      LinearLayout llZcdh, LinearLayout llZcdz, RecyclerView rvSpendDetail, TextView tvFpPrice,
      TextView tvFpType, TextView tvModelInfo, TextView tvModelName, TextView tvPrice,
      TextView tvRentDays, TextView tvRentGetInfo, TextView tvRentReturnInfo, TextView tvVerify) {
    // _localFieldCount tells the base class how many observable fields to track for this binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clSelectInvoiceTt = clSelectInvoiceTt;
    this.etInputEmail = etInputEmail;
    this.etInputKfyh = etInputKfyh;
    this.etInputSh = etInputSh;
    this.etInputTt = etInputTt;
    this.etInputYhzh = etInputYhzh;
    this.etInputZcdh = etInputZcdh;
    this.etInputZcdz = etInputZcdz;
    this.imgCar = imgCar;
    this.llKhyh = llKhyh;
    this.llTtInfo = llTtInfo;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llYhzh = llYhzh;
    this.llZcdh = llZcdh;
    this.llZcdz = llZcdz;
    this.rvSpendDetail = rvSpendDetail;
    this.tvFpPrice = tvFpPrice;
    this.tvFpType = tvFpType;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvPrice = tvPrice;
    this.tvRentDays = tvRentDays;
    this.tvRentGetInfo = tvRentGetInfo;
    this.tvRentReturnInfo = tvRentReturnInfo;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityOrderApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies DataBindingUtil's default component and delegates to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root, attaching only when attachToRoot is true,
    // and returns the library-created binding typed as this class.
    return ViewDataBinding.<ActivityOrderApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_order_apply_invoice, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and the default component, so the returned root view is detached and the
    // caller must add it to a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderApplyInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so no parent layout params are applied to the
    // inflated root.
    return ViewDataBinding.<ActivityOrderApplyInvoiceBinding>inflateInternal(inflater, R.layout.activity_order_apply_invoice, null, false, component);
  }

  public static ActivityOrderApplyInvoiceBinding bind(@NonNull View view) {
    // Wraps a view tree already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderApplyInvoiceBinding bind(@NonNull View view,
      @Nullable Object component) {
    // ViewDataBinding.bind finds the binding class registered for the layout id, maps the view's
    // tree into it, and the cast narrows the result to this type.
    return (ActivityOrderApplyInvoiceBinding)bind(component, view, R.layout.activity_order_apply_invoice);
  }
}
