/*
 * Holds typed references to two child views of the activity_czr_info layout, a LinearLayout and a
 * RecyclerView, bound once at construction. Creation ends either in
 * ViewDataBinding.inflateInternal with R.layout.activity_czr_info or in bind for an already
 * inflated view, and the overloads without a component first supply
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityCzrInfoBinding extends ViewDataBinding {
  /**
   * Set only by the constructor and final, so it points at the same LinearLayout for the life of
   * the binding.
   */
  @NonNull
  public final LinearLayout llAddCzr;

  @NonNull
  public final RecyclerView rvCzrList;

  /**
   * Subclasses pass the two views already looked up from the inflated tree; the constructor stores
   * them without checking for null.
   */
  protected ActivityCzrInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llAddCzr, RecyclerView rvCzrList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llAddCzr = llAddCzr;
    this.rvCzrList = rvCzrList;
  }

  @NonNull
  public static ActivityCzrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_czr_info, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCzrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCzrInfoBinding>inflateInternal(inflater, R.layout.activity_czr_info, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCzrInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_czr_info, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCzrInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The parent is null and attachToRoot is false, so the caller must add the returned root to a
    // container itself.
    return ViewDataBinding.<ActivityCzrInfoBinding>inflateInternal(inflater, R.layout.activity_czr_info, null, false, component);
  }

  public static ActivityCzrInfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCzrInfoBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up the binding for this existing view by layout id and casts it to this type.
    return (ActivityCzrInfoBinding)bind(component, view, R.layout.activity_czr_info);
  }
}
