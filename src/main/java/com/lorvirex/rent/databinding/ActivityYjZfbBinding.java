/*
 * Holds references to three text views of the activity_yj_zfb layout, one of them typed as an
 * AppCompatTextView. Instances come from a subclass through the protected constructor, and callers
 * reach them through the static inflate and bind methods. Each overload that lacks a component
 * argument fetches DataBindingUtil's default component and defers to its deprecated twin. That
 * twin hands R.layout.activity_yj_zfb to ViewDataBinding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityYjZfbBinding extends ViewDataBinding {
  @NonNull
  public final AppCompatTextView tvAgree;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvProtocol;

  protected ActivityYjZfbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatTextView tvAgree, TextView tvPrice, TextView tvProtocol) {
    // ViewDataBinding receives the root and field count first; the view fields are final and set
    // only once, here.
    super(_bindingComponent, _root, _localFieldCount);
    this.tvAgree = tvAgree;
    this.tvPrice = tvPrice;
    this.tvProtocol = tvProtocol;
  }

  @NonNull
  public static ActivityYjZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // attachToRoot decides whether the inflated tree is added to root or only gets layout params
    // from it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yj_zfb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYjZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYjZfbBinding>inflateInternal(inflater, R.layout.activity_yj_zfb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYjZfbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yj_zfb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYjZfbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityYjZfbBinding>inflateInternal(inflater, R.layout.activity_yj_zfb, null, false, component);
  }

  public static ActivityYjZfbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYjZfbBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an existing view tree instead of inflating one; view should be the root of an
    // activity_yj_zfb tree.
    return (ActivityYjZfbBinding)bind(component, view, R.layout.activity_yj_zfb);
  }
}
