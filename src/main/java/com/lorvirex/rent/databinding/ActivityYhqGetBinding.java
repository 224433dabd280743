/*
 * Typed view holder for the activity_yhq_get layout: a RecyclerView and two TextViews, held in
 * final fields. Because the class is abstract with a protected constructor, only a subclass that
 * supplies the located views can create it. The static inflate and bind entry points without a
 * component substitute DataBindingUtil's default one. They then delegate to the component-taking
 * overloads, which pass R.layout.activity_yhq_get to ViewDataBinding.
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

public abstract class ActivityYhqGetBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvGetAll;

  @NonNull
  public final TextView tvNoCoupon;

  protected ActivityYhqGetBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvGetAll, TextView tvNoCoupon) {
    // ViewDataBinding stores the root and the local field count before the view fields are
    // assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvGetAll = tvGetAll;
    this.tvNoCoupon = tvNoCoupon;
  }

  @NonNull
  public static ActivityYhqGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yhq_get, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYhqGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_yhq_get under root and returns the binding built for that layout, typed by
    // the generic argument.
    return ViewDataBinding.<ActivityYhqGetBinding>inflateInternal(inflater, R.layout.activity_yhq_get, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYhqGetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yhq_get, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYhqGetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with attachToRoot false leaves the root detached; the caller adds it to a
    // hierarchy.
    return ViewDataBinding.<ActivityYhqGetBinding>inflateInternal(inflater, R.layout.activity_yhq_get, null, false, component);
  }

  public static ActivityYhqGetBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYhqGetBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view is the root of an inflated activity_yhq_get tree.
    return (ActivityYhqGetBinding)bind(component, view, R.layout.activity_yhq_get);
  }
}
