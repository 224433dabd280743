/*
 * Exposes the Banner and the share TextView of the activity_yqhy layout as final fields of an
 * abstract binding. A subclass creates the binding by passing the located views to the protected
 * constructor. The static inflate and bind methods come in overloads with and without a component.
 * Those without one supply DataBindingUtil's default and forward to the overloads that pass
 * R.layout.activity_yqhy to ViewDataBinding.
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

import com.lorvirex.rent.R;
import com.youth.banner.Banner;

public abstract class ActivityYqhyBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView tvShare;

  protected ActivityYqhyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, TextView tvShare) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.tvShare = tvShare;
  }

  @NonNull
  public static ActivityYqhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Behaves like the four-argument overload called with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yqhy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYqhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYqhyBinding>inflateInternal(inflater, R.layout.activity_yqhy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYqhyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yqhy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYqhyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYqhyBinding>inflateInternal(inflater, R.layout.activity_yqhy, null, false, component);
  }

  public static ActivityYqhyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYqhyBinding bind(@NonNull View view, @Nullable Object component) {
    // Returns the binding for an already-inflated activity_yqhy view tree, cast to this type.
    return (ActivityYqhyBinding)bind(component, view, R.layout.activity_yqhy);
  }
}
