/*
 * Exposes the Banner and two RecyclerViews of the activity_qb_list layout and offers static
 * factories that inflate that layout or wrap a view that already holds it. Each overload without a
 * component argument passes DataBindingUtil.getDefaultComponent() to its component-taking twin,
 * which delegates to ViewDataBinding with R.layout.activity_qb_list. All three fields are final
 * and set once by the protected constructor.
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
import com.youth.banner.Banner;

/**
 * Abstract so that a subclass finds the three views and passes them to the constructor.
 */
public abstract class ActivityQbListBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final RecyclerView rvQbList;

  /**
   * rvList and rvQbList are both RecyclerViews, so swapping those arguments would compile but bind
   * each field to the other list.
   */
  protected ActivityQbListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, RecyclerView rvList, RecyclerView rvQbList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.rvList = rvList;
    this.rvQbList = rvQbList;
  }

  /**
   * With attachToRoot false the new root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQbListBinding>inflateInternal(inflater, R.layout.activity_qb_list, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityQbListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQbListBinding>inflateInternal(inflater, R.layout.activity_qb_list, null, false, component);
  }

  /**
   * Attaches to an existing activity_qb_list view tree instead of inflating one.
   */
  public static ActivityQbListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQbListBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQbListBinding)bind(component, view, R.layout.activity_qb_list);
  }
}
