/*
 * Wraps R.layout.activity_jf, exposing its RecyclerView rvList and TextView tvScope as final
 * fields. Static factories build the binding by inflating the layout or by attaching to an already
 * inflated view. Each route without an explicit component fills in
 * DataBindingUtil.getDefaultComponent(). It then goes through the deprecated overload that passes
 * R.layout.activity_jf to ViewDataBinding.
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

/**
 * Cannot be instantiated directly; the factories return a concrete subclass typed as this class.
 */
public abstract class ActivityJfBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvScope;

  /**
   * Only records the views handed in and passes the component, root and local field count up to
   * ViewDataBinding.
   */
  protected ActivityJfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvScope) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvScope = tvScope;
  }

  @NonNull
  public static ActivityJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Shorthand that supplies the default component and keeps the caller's parent and attach flag.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // The layout id is fixed here, so every inflate path of this class produces the same view
    // tree.
    return ViewDataBinding.<ActivityJfBinding>inflateInternal(inflater, R.layout.activity_jf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, leaving placement of the returned tree to the
    // caller.
    return ViewDataBinding.<ActivityJfBinding>inflateInternal(inflater, R.layout.activity_jf, null, false, component);
  }

  public static ActivityJfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityJfBinding bind(@NonNull View view, @Nullable Object component) {
    // Binding a view from another layout breaks the cast to ActivityJfBinding.
    return (ActivityJfBinding)bind(component, view, R.layout.activity_jf);
  }
}
