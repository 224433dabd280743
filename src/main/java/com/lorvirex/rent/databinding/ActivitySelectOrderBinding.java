/*
 * Exposes the activity_select_order layout's RecyclerView and its RefreshLayout as typed fields.
 * Static factories inflate the layout or bind to it through ViewDataBinding with the default
 * binding component. ActivitySelectOrderBindingImpl supplies both views through the protected
 * constructor.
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
import com.lorvirex.rent.cusView.RefreshLayout;

public abstract class ActivitySelectOrderBinding extends ViewDataBinding {
  

/**
 * Taken from slot 3 of the Impl's binding array, which is mapped from R.id.rv_list.
 */
@NonNull
  public final RecyclerView rvList;

/**
 * RefreshLayout from the app's cusView package, taken from slot 2 (R.id.srl).
 */
@NonNull
  public final RefreshLayout srl;

  /**
   * Arguments follow field order, not slot order: rvList is read from slot 3 before srl is read
   * from slot 2.
   */
  protected ActivitySelectOrderBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView rvList, RefreshLayout srl) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.srl = srl;

  }
@NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  

@NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, root, attachToRoot, component);
  }
@NonNull
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  

/**
 * A null parent with attachToRoot false gives a detached tree that the caller must add or set as
 * content.
 */
@NonNull
  @Deprecated
  public static ActivitySelectOrderBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectOrderBinding>inflateInternal(inflater, R.layout.activity_select_order, null, false, component);
  }
  
  public static ActivitySelectOrderBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * The layout id is fixed, so the view given must be the root of an activity_select_order tree.
   */
  @Deprecated
  public static ActivitySelectOrderBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectOrderBinding)bind(component, view, R.layout.activity_select_order);
  }
  
}
