/*
 * Holds typed references to the activity_setting layout's eight FrameLayout rows and its TextView,
 * and provides static factories that inflate that layout or bind an existing view of it. Overloads
 * without a component forward to the component-taking ones, using
 * DataBindingUtil.getDefaultComponent(). The class is abstract; its final view fields can be
 * filled only by a subclass through the protected constructor, and they stay fixed for the life of
 * the binding. No listener or text is set here, so callers attach handlers and fill values
 * themselves.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivitySettingBinding extends ViewDataBinding {
  /**
   * Each FrameLayout is a separate view with its own id; tapping one has no effect until a caller
   * sets a listener on it.
   */
  @NonNull
  public final FrameLayout flAbout;

  @NonNull
  public final FrameLayout flAccountSafe;

  @NonNull
  public final FrameLayout flContact;

  @NonNull
  public final FrameLayout flExitLogin;

  @NonNull
  public final FrameLayout flModifyLoginPwd;

  @NonNull
  public final FrameLayout flModifyMobile;

  @NonNull
  public final FrameLayout flPrivateProtocol;

  @NonNull
  public final FrameLayout flUserProtocol;

  @NonNull
  public final TextView tvVersion;

  /**
   * Parameters come in alphabetical order of field name and are stored one to one. Eight share the
   * FrameLayout type, so a subclass that swaps two of them still compiles but wires the wrong
   * rows.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flAbout, FrameLayout flAccountSafe, FrameLayout flContact,
      FrameLayout flExitLogin, FrameLayout flModifyLoginPwd, FrameLayout flModifyMobile,
      FrameLayout flPrivateProtocol, FrameLayout flUserProtocol, TextView tvVersion) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flAbout = flAbout;
    this.flAccountSafe = flAccountSafe;
    this.flContact = flContact;
    this.flExitLogin = flExitLogin;
    this.flModifyLoginPwd = flModifyLoginPwd;
    this.flModifyMobile = flModifyMobile;
    this.flPrivateProtocol = flPrivateProtocol;
    this.flUserProtocol = flUserProtocol;
    this.tvVersion = tvVersion;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is fetched on each call and handed to the overload below.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_setting; when attachToRoot is false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_setting, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The result is detached, so the caller must add binding.getRoot() to a parent or set it as
    // content.
    return ViewDataBinding.<ActivitySettingBinding>inflateInternal(inflater, R.layout.activity_setting, null, false, component);
  }

  public static ActivitySettingBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivitySettingBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_setting layout for the cast to hold.
    return (ActivitySettingBinding)bind(component, view, R.layout.activity_setting);
  }
}
