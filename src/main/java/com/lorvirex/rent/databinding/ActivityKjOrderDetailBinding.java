/*
 * Exposes a RecyclerView and five TextViews from R.layout.activity_kj_order_detail so calling code
 * can fill them without searching the tree by id. Four inflate or bind factories build the
 * binding. Two of them take a component; the other two add DataBindingUtil.getDefaultComponent()
 * and call those. Those component-taking overloads give the layout id to ViewDataBinding, which
 * returns the concrete subclass with every field set.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

/**
 * Abstract, so it is only obtained through the factories, never with new.
 */
public abstract class ActivityKjOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvKjPrice;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvPrice;

  /**
   * Assigns the six views in parameter order after ViewDataBinding has taken the component, root
   * view and local field count.
   */
  protected ActivityKjOrderDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvContent, TextView tvKjPrice,
      TextView tvPay, TextView tvPerson, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvKjPrice = tvKjPrice;
    this.tvPay = tvPay;
    this.tvPerson = tvPerson;
    this.tvPrice = tvPrice;
  }

  @NonNull
  public static ActivityKjOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Keeps the caller's parent and attach choice and only adds the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kj_order_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKjOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the new tree is added to root; with false root only lends layout
    // parameters to the new root view.
    return ViewDataBinding.<ActivityKjOrderDetailBinding>inflateInternal(inflater, R.layout.activity_kj_order_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityKjOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Leads to inflation without a parent, via the overload that takes a component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_kj_order_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityKjOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached: nothing is added to any parent and no parent layout parameters
    // apply.
    return ViewDataBinding.<ActivityKjOrderDetailBinding>inflateInternal(inflater, R.layout.activity_kj_order_detail, null, false, component);
  }

  public static ActivityKjOrderDetailBinding bind(@NonNull View view) {
    // Uses the default component to bind a view that was inflated elsewhere.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityKjOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Only a view from R.layout.activity_kj_order_detail gives a result that can be cast to this
    // type.
    return (ActivityKjOrderDetailBinding)bind(component, view, R.layout.activity_kj_order_detail);
  }
}
