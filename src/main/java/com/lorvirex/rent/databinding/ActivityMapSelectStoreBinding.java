/*
 * Wraps R.layout.activity_map_select_store and exposes its com.amap.api.maps.MapView and its
 * RecyclerView as final fields. Factories build the binding by inflating the layout or by
 * attaching to a view already inflated from it. Overloads without a component read
 * DataBindingUtil.getDefaultComponent(). They then delegate to the overload that passes the layout
 * id to ViewDataBinding.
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

import com.amap.api.maps.MapView;
import com.lorvirex.rent.R;

public abstract class ActivityMapSelectStoreBinding extends ViewDataBinding {
  /**
   * The map view from the layout; the binding only holds the reference and leaves its setup to
   * whoever uses it.
   */
  @NonNull
  public final MapView map;

  @NonNull
  public final RecyclerView rvList;

  /**
   * Records both views after ViewDataBinding has stored the component, root and local field count.
   */
  protected ActivityMapSelectStoreBinding(Object _bindingComponent, View _root,
      int _localFieldCount, MapView map, RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.map = map;
    this.rvList = rvList;
  }

  @NonNull
  public static ActivityMapSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default component and passes root and attachToRoot through unchanged.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_map_select_store, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMapSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates and binds in one call, so map and rvList are set when this returns.
    return ViewDataBinding.<ActivityMapSelectStoreBinding>inflateInternal(inflater, R.layout.activity_map_select_store, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMapSelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_map_select_store, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMapSelectStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the returned tree is detached and its root has no
    // parent-derived layout parameters.
    return ViewDataBinding.<ActivityMapSelectStoreBinding>inflateInternal(inflater, R.layout.activity_map_select_store, null, false, component);
  }

  public static ActivityMapSelectStoreBinding bind(@NonNull View view) {
    // Binds an existing view with the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMapSelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast to this type requires a view from R.layout.activity_map_select_store.
    return (ActivityMapSelectStoreBinding)bind(component, view, R.layout.activity_map_select_store);
  }
}
