/*
 * Gives typed access to the activity_vip_use_detail layout, whose one exposed view is a
 * RecyclerView. Every inflate overload ends in ViewDataBinding.inflateInternal and every bind
 * overload in ViewDataBinding.bind with this layout id. The overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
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

public abstract class ActivityVipUseDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected ActivityVipUseDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the binding keeps the RecyclerView it was built with.
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityVipUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_use_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the caller adds the tree.
    return ViewDataBinding.<ActivityVipUseDetailBinding>inflateInternal(inflater, R.layout.activity_vip_use_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipUseDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_use_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipUseDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree with no parent layout parameters.
    return ViewDataBinding.<ActivityVipUseDetailBinding>inflateInternal(inflater, R.layout.activity_vip_use_detail, null, false, component);
  }

  public static ActivityVipUseDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVipUseDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general
    // ViewDataBinding result.
    return (ActivityVipUseDetailBinding)bind(component, view, R.layout.activity_vip_use_detail);
  }
}
