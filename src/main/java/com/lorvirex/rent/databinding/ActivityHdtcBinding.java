/*
 * Gives typed access to the activity_hdtc layout, exposing a single RecyclerView, rvList, fixed at
 * construction. The inflate overloads without a component supply
 * DataBindingUtil.getDefaultComponent() and forward; the others call inflateInternal with
 * R.layout.activity_hdtc, with or without a parent. bind wraps a view that is already inflated.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityHdtcBinding extends ViewDataBinding {
  /**
   * Final and non-null, so an adapter and layout manager can be set on it straight after
   * inflation.
   */
  @NonNull
  public final RecyclerView rvList;

  /**
   * Receives rvList already resolved from the view tree by a subclass.
   */
  protected ActivityHdtcBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot matters only when root is non-null; otherwise the view is just returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hdtc, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHdtcBinding>inflateInternal(inflater, R.layout.activity_hdtc, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hdtc, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHdtcBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityHdtcBinding>inflateInternal(inflater, R.layout.activity_hdtc, null, false, component);
  }

  public static ActivityHdtcBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHdtcBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding the lookup builds for this view under R.layout.activity_hdtc, cast to
    // this type.
    return (ActivityHdtcBinding)bind(component, view, R.layout.activity_hdtc);
  }
}
