/*
 * Gives typed access to the RecyclerView of the activity_qb_my_list layout, and static factories
 * that either inflate that layout or attach to a view already inflated from it. Each overload
 * without a component argument forwards to its component-taking overload, passing
 * DataBindingUtil.getDefaultComponent(), so the layout id is supplied only in those overloads. The
 * class is abstract, so rvList is filled by a subclass through the protected constructor and stays
 * fixed for the life of the binding.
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

public abstract class ActivityQbMyListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * _localFieldCount goes to ViewDataBinding unchanged; it sizes the set of observed local fields
   * the subclass tracks.
   */
  protected ActivityQbMyListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityQbMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_my_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only supplies layout parameters and the inflated view is not
    // added to it.
    return ViewDataBinding.<ActivityQbMyListBinding>inflateInternal(inflater, R.layout.activity_qb_my_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQbMyListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_my_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbMyListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attachToRoot give a detached view, so the caller must place
    // binding.getRoot() in a parent or set it as content.
    return ViewDataBinding.<ActivityQbMyListBinding>inflateInternal(inflater, R.layout.activity_qb_my_list, null, false, component);
  }

  public static ActivityQbMyListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQbMyListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_qb_my_list layout; the cast relies on the
    // base bind returning a binding for that layout id.
    return (ActivityQbMyListBinding)bind(component, view, R.layout.activity_qb_my_list);
  }
}
