/*
 * Exposes the activity_select_start_and_end_date layout as typed fields: a nested
 * IncludeSelectedDateBinding, a calendar RecyclerView, two WheelViews and a TextView. Static
 * factories inflate the layout or bind to it through ViewDataBinding with the default component.
 * ActivitySelectStartAndEndDateBindingImpl fills the fields and also tracks inDate for changes.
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

import com.contrarywind.view.WheelView;
import com.lorvirex.rent.R;

public abstract class ActivitySelectStartAndEndDateBinding extends ViewDataBinding {
  

/**
 * This is a child binding, not a view; the Impl takes it from slot 3 (include_selected_date) and
 * registers it as contained.
 */
@NonNull
  public final com.lorvirex.rent.databinding.IncludeSelectedDateBinding inDate;

/**
 * Taken from slot 4, which is mapped from R.id.rv_calendar.
 */
@NonNull
  public final RecyclerView rvCalendar;

@NonNull
  public final TextView tvVerify;

/**
 * WheelView comes from com.contrarywind; wlEndTime is slot 6 and wlStartTime is slot 5.
 */
@NonNull
  public final WheelView wlEndTime;

@NonNull
  public final WheelView wlStartTime;

  /**
   * Arguments are in field declaration order; the Impl supplies them from slots 3, 4, 7, 6 and 5,
   * in that sequence.
   */
  protected ActivitySelectStartAndEndDateBinding(Object _bindingComponent, View _root, int _localFieldCount, com.lorvirex.rent.databinding.IncludeSelectedDateBinding inDate, RecyclerView rvCalendar, TextView tvVerify, WheelView wlEndTime, WheelView wlStartTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.inDate = inDate;
    this.rvCalendar = rvCalendar;
    this.tvVerify = tvVerify;
    this.wlEndTime = wlEndTime;
    this.wlStartTime = wlStartTime;

  }
@NonNull
  public static ActivitySelectStartAndEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  

@NonNull
  @Deprecated
  public static ActivitySelectStartAndEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStartAndEndDateBinding>inflateInternal(inflater, R.layout.activity_select_start_and_end_date, root, attachToRoot, component);
  }
@NonNull
  public static ActivitySelectStartAndEndDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  

/**
 * A null parent with attachToRoot false gives a detached tree that the caller must attach.
 */
@NonNull
  @Deprecated
  public static ActivitySelectStartAndEndDateBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStartAndEndDateBinding>inflateInternal(inflater, R.layout.activity_select_start_and_end_date, null, false, component);
  }
  
  public static ActivitySelectStartAndEndDateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * The layout id is fixed, so the view given must be the root of an
   * activity_select_start_and_end_date tree.
   */
  @Deprecated
  public static ActivitySelectStartAndEndDateBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStartAndEndDateBinding)bind(component, view, R.layout.activity_select_start_and_end_date);
  }
  
}
