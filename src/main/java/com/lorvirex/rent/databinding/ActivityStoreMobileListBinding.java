/*
 * Exposes the RecyclerView and TextView of the activity_store_mobile_list layout as final fields,
 * and offers static factories that inflate that layout or bind to a view already inflated from it.
 * Overloads without a component argument forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent(), and only those pass the layout id to ViewDataBinding.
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

public abstract class ActivityStoreMobileListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  /**
   * Holds only the reference; the text is set by the caller.
   */
  @NonNull
  public final TextView tvStoreName;

  /**
   * Parameters are stored in the order given; _localFieldCount goes to ViewDataBinding unchanged.
   */
  protected ActivityStoreMobileListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvStoreName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvStoreName = tvStoreName;
  }

  @NonNull
  public static ActivityStoreMobileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_store_mobile_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMobileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_store_mobile_list; root is joined only when attachToRoot is true.
    return ViewDataBinding.<ActivityStoreMobileListBinding>inflateInternal(inflater, R.layout.activity_store_mobile_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreMobileListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_store_mobile_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStoreMobileListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null root and false attachToRoot yield a detached view that the caller must attach.
    return ViewDataBinding.<ActivityStoreMobileListBinding>inflateInternal(inflater, R.layout.activity_store_mobile_list, null, false, component);
  }

  public static ActivityStoreMobileListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStoreMobileListBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_store_mobile_list layout for the cast to
    // hold.
    return (ActivityStoreMobileListBinding)bind(component, view, R.layout.activity_store_mobile_list);
  }
}
