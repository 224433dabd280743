/*
 * Data binding for include_selected_date, exposing five text views: days, start date and time, and
 * end date and time. The static factories give the layout id to ViewDataBinding, which creates the
 * concrete subclass and passes the five views to the protected constructor. Each overload without
 * a component supplies DataBindingUtil.getDefaultComponent() and forwards to its deprecated
 * counterpart.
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

import com.lorvirex.rent.R;

public abstract class IncludeSelectedDateBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvCalDays;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvStartDate;

  @NonNull
  public final TextView tvStartTime;

  protected IncludeSelectedDateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvCalDays, TextView tvEndDate, TextView tvEndTime, TextView tvStartDate,
      TextView tvStartTime) {
    // The constructor arguments are in alphabetical field order, not in layout order, so a
    // subclass must pass them in that same order.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvCalDays = tvCalDays;
    this.tvEndDate = tvEndDate;
    this.tvEndTime = tvEndTime;
    this.tvStartDate = tvStartDate;
    this.tvStartTime = tvStartTime;
  }

  @NonNull
  public static IncludeSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // This is the usual entry point; root provides layout params, and attachToRoot controls
    // whether the view is added to root.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeSelectedDateBinding>inflateInternal(inflater, R.layout.include_selected_date, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeSelectedDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeSelectedDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view is inflated without a parent and returned detached.
    return ViewDataBinding.<IncludeSelectedDateBinding>inflateInternal(inflater, R.layout.include_selected_date, null, false, component);
  }

  public static IncludeSelectedDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeSelectedDateBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must come from include_selected_date, because the result of the base bind is cast
    // without a type check here.
    return (IncludeSelectedDateBinding)bind(component, view, R.layout.include_selected_date);
  }
}
