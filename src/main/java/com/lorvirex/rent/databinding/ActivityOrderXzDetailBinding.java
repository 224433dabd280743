/*
 * Holds typed references to the views of the activity_order_xz_detail layout and offers static
 * factories that either inflate that layout or wrap a view tree that already holds it. Each
 * factory without a component argument fills in DataBindingUtil.getDefaultComponent() and forwards
 * to its component-taking twin, which hands R.layout.activity_order_xz_detail to ViewDataBinding.
 * The view fields are final and are set once by the protected constructor, so a concrete subclass
 * must locate every view before calling it. Callers reach the views through these fields after a
 * factory returns.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

/**
 * Abstract so that a subclass supplies the view lookup and rebinding; the public final fields here
 * are what callers use.
 */
public abstract class ActivityOrderXzDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final RecyclerView rvSpendDetail;

  @NonNull
  public final SleTextButton tvCancelOrder;

  @NonNull
  public final TextView tvContactXcx;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final SleTextButton tvUserIntroduce;

  @NonNull
  public final TextView tvXzEndDate;

  @NonNull
  public final TextView tvXzStartDate;

  /**
   * _localFieldCount goes straight to ViewDataBinding. The twelve views must arrive in the
   * declared order, because nine of them share the TextView type and a swapped pair would still
   * compile while pointing a field at the wrong view.
   */
  protected ActivityOrderXzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgCar, RecyclerView rvSpendDetail, SleTextButton tvCancelOrder,
      TextView tvContactXcx, TextView tvModelInfo, TextView tvModelName, TextView tvOrderPrice,
      TextView tvOrderTime, TextView tvPay, SleTextButton tvUserIntroduce, TextView tvXzEndDate,
      TextView tvXzStartDate) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgCar = imgCar;
    this.rvSpendDetail = rvSpendDetail;
    this.tvCancelOrder = tvCancelOrder;
    this.tvContactXcx = tvContactXcx;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvXzEndDate = tvXzEndDate;
    this.tvXzStartDate = tvXzStartDate;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, which then only supplies
   * layout parameters; with true it is added to root.
   */
  @NonNull
  public static ActivityOrderXzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_xz_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderXzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderXzDetailBinding>inflateInternal(inflater, R.layout.activity_order_xz_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must add the returned root to a container or set it as
   * content.
   */
  @NonNull
  public static ActivityOrderXzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_order_xz_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityOrderXzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderXzDetailBinding>inflateInternal(inflater, R.layout.activity_order_xz_detail, null, false, component);
  }

  /**
   * Wraps an existing view instead of inflating a new one, so view is expected to be the root of
   * activity_order_xz_detail.
   */
  public static ActivityOrderXzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityOrderXzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderXzDetailBinding)bind(component, view, R.layout.activity_order_xz_detail);
  }
}
