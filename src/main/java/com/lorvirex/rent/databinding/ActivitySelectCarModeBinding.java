/*
 * Exposes typed handles to the activity_select_car_mode layout: bindings for two included layouts
 * (title and selected date), a RecyclerView and a TextView, plus static factories that inflate the
 * layout or bind an existing view of it. The no-component overloads delegate to the
 * component-taking ones with DataBindingUtil.getDefaultComponent().
 * ActivitySelectCarModeBindingImpl, below, supplies the views through the protected constructor
 * and keeps the two nested bindings in step with this one.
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

public abstract class ActivitySelectCarModeBinding extends ViewDataBinding {
  /**
   * The included layouts are held as their own bindings, so their inner views are reached through
   * inDate and inTitle, not through fields here.
   */
  @NonNull
  public final IncludeSelectedDateBinding inDate;

  @NonNull
  public final IncludeCommonTitleBinding inTitle;

  @NonNull
  public final RecyclerView rvModels;

  @NonNull
  public final TextView tvStoreInfo;

  /**
   * ActivitySelectCarModeBindingImpl fills these parameters from bindings[2], [1], [4] and [3] in
   * that order; the two included bindings differ in type, but the order still has to match.
   */
  protected ActivitySelectCarModeBinding(Object _bindingComponent, View _root, int _localFieldCount,
      IncludeSelectedDateBinding inDate, IncludeCommonTitleBinding inTitle, RecyclerView rvModels,
      TextView tvStoreInfo) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inDate = inDate;
    this.inTitle = inTitle;
    this.rvModels = rvModels;
    this.tvStoreInfo = tvStoreInfo;
  }

  @NonNull
  public static ActivitySelectCarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The four-argument overload below does the inflating; this one only adds the default
    // component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_car_mode, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_select_car_mode; with attachToRoot false, root lends only layout
    // parameters.
    return ViewDataBinding.<ActivitySelectCarModeBinding>inflateInternal(inflater, R.layout.activity_select_car_mode, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectCarModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_select_car_mode, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySelectCarModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back unattached, so the caller must add binding.getRoot() to a parent.
    return ViewDataBinding.<ActivitySelectCarModeBinding>inflateInternal(inflater, R.layout.activity_select_car_mode, null, false, component);
  }

  public static ActivitySelectCarModeBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySelectCarModeBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_select_car_mode layout for this cast to
    // hold.
    return (ActivitySelectCarModeBinding)bind(component, view, R.layout.activity_select_car_mode);
  }
}
