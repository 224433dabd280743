/*
 * Exposes the views of the activity_select_city layout as typed, non-null fields, and offers
 * static factories that either inflate that layout or attach to a view already inflated from it.
 * Every factory ends in ViewDataBinding.inflateInternal or bind with
 * R.layout.activity_select_city. ActivitySelectCityBindingImpl fills the fields through the
 * protected constructor.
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

import com.lib.common.citypicker.view.SideIndexBar;
import com.lorvirex.rent.R;

public abstract class ActivitySelectCityBinding extends ViewDataBinding {
  

/**
 * Taken from slot 3 of the Impl's binding array, which is mapped from R.id.cp_city_recyclerview.
 */
@NonNull
  public final RecyclerView cpCityRecyclerview;

@NonNull
  public final TextView cpOverlay;

/**
 * SideIndexBar comes from the citypicker library and is taken from slot 5
 * (R.id.cp_side_index_bar).
 */
@NonNull
  public final SideIndexBar cpSideIndexBar;

@NonNull
  public final TextView tvCurLocationCity;

  /**
   * _localFieldCount is the number of observed local fields the subclass tracks; the city Impl
   * passes 0, and its onFieldChange ignores every id.
   */
  protected ActivitySelectCityBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView cpCityRecyclerview, TextView cpOverlay, SideIndexBar cpSideIndexBar, TextView tvCurLocationCity) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cpCityRecyclerview = cpCityRecyclerview;
    this.cpOverlay = cpOverlay;
    this.cpSideIndexBar = cpSideIndexBar;
    this.tvCurLocationCity = tvCurLocationCity;

  }
/**
 * Passes the library's default binding component; root and attachToRoot behave as in
 * LayoutInflater.inflate.
 */
@NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  

@NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, root, attachToRoot, component);
  }
/**
 * Inflates with no parent, so layout params on the layout's root element are not resolved against
 * any container.
 */
@NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  

@NonNull
  @Deprecated
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectCityBinding>inflateInternal(inflater, R.layout.activity_select_city, null, false, component);
  }
  
  /**
   * The layout id is fixed, so the view given must be the root of an activity_select_city tree.
   */
  public static ActivitySelectCityBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  

  @Deprecated
  public static ActivitySelectCityBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectCityBinding)bind(component, view, R.layout.activity_select_city);
  }
  
}
