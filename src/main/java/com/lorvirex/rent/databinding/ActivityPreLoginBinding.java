/*
 * Exposes the six views of the activity_pre_login layout, which are two FrameLayouts, an
 * ImageView, a LinearLayout and two TextViews, and offers static factories that inflate that
 * layout or wrap a view that already holds it. Each overload without a component argument fills in
 * DataBindingUtil.getDefaultComponent() and forwards to its component-taking twin, which delegates
 * to ViewDataBinding with R.layout.activity_pre_login. All fields are final and set once by the
 * protected constructor.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

/**
 * Abstract so that a subclass does the view lookup; callers use only these fields and factories.
 */
public abstract class ActivityPreLoginBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flLogin;

  @NonNull
  public final FrameLayout flWechatLogin;

  @NonNull
  public final ImageView imgAgreeProtocol;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvUnLogin;

  @NonNull
  public final TextView tvUserProtocol;

  /**
   * flLogin and flWechatLogin are both FrameLayouts and tvUnLogin and tvUserProtocol are both
   * TextViews, so a swapped argument pair would compile and bind the wrong view.
   */
  protected ActivityPreLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flLogin, FrameLayout flWechatLogin, ImageView imgAgreeProtocol,
      LinearLayout llProtocol, TextView tvUnLogin, TextView tvUserProtocol) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flLogin = flLogin;
    this.flWechatLogin = flWechatLogin;
    this.imgAgreeProtocol = imgAgreeProtocol;
    this.llProtocol = llProtocol;
    this.tvUnLogin = tvUnLogin;
    this.tvUserProtocol = tvUserProtocol;
  }

  /**
   * With attachToRoot false the inflated root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pre_login, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pre_login, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPreLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPreLoginBinding>inflateInternal(inflater, R.layout.activity_pre_login, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_pre_login instead of inflating one.
   */
  public static ActivityPreLoginBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPreLoginBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPreLoginBinding)bind(component, view, R.layout.activity_pre_login);
  }
}
