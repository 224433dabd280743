/*
 * Declares typed view handles for R.layout.activity_mobile_reg_login and static factories that
 * create them. A concrete subclass looks up the views and calls the protected constructor, which
 * sets each final field once. The base class receives the binding component, the root view and the
 * count of observed fields. The inflate overloads inflate the layout, and the bind overloads wrap
 * a view that is already inflated. Both use DataBindingUtil's default component unless a component
 * is passed in.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.CountdownView;

public abstract class ActivityMobileRegLoginBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clInput;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etPwdCode;

  @NonNull
  public final FrameLayout flForgetPwd;

  @NonNull
  public final ImageView imgAgreeProtocol;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final TextView tvForgetPwd;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvLoginTypeChange;

  @NonNull
  public final CountdownView tvSendSms;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final View vLine1;

  /**
   * Arguments are assigned by position in this order, so a subclass must pass views in exactly
   * this order. Swapping two views of the same type, such as the two EditTexts or any of the
   * TextViews, still compiles but binds the wrong view to the field.
   */
  protected ActivityMobileRegLoginBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clInput, EditText etMobile, EditText etPwdCode, FrameLayout flForgetPwd,
      ImageView imgAgreeProtocol, ImageView imgBack, LinearLayout llProtocol, TextView tvForgetPwd,
      TextView tvLogin, TextView tvLoginTypeChange, CountdownView tvSendSms, TextView tvTitle,
      TextView tvUserProtocol, View vLine1) {
    // _localFieldCount tells the base class how many observable fields it will track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.clInput = clInput;
    this.etMobile = etMobile;
    this.etPwdCode = etPwdCode;
    this.flForgetPwd = flForgetPwd;
    this.imgAgreeProtocol = imgAgreeProtocol;
    this.imgBack = imgBack;
    this.llProtocol = llProtocol;
    this.tvForgetPwd = tvForgetPwd;
    this.tvLogin = tvLogin;
    this.tvLoginTypeChange = tvLoginTypeChange;
    this.tvSendSms = tvSendSms;
    this.tvTitle = tvTitle;
    this.tvUserProtocol = tvUserProtocol;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityMobileRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the component that DataBindingUtil holds as its default and delegates to the
    // four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout against root and attaches it only when attachToRoot is
    // true. It returns the binding that the library creates for this layout, typed as this class.
    return ViewDataBinding.<ActivityMobileRegLoginBinding>inflateInternal(inflater, R.layout.activity_mobile_reg_login, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileRegLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the layout is inflated detached and parent-derived layout params are
    // not applied to its root.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileRegLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root is null and attachToRoot is false, so the caller must add the returned binding's
    // root view to a parent itself.
    return ViewDataBinding.<ActivityMobileRegLoginBinding>inflateInternal(inflater, R.layout.activity_mobile_reg_login, null, false, component);
  }

  public static ActivityMobileRegLoginBinding bind(@NonNull View view) {
    // For a view tree that was already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileRegLoginBinding bind(@NonNull View view, @Nullable Object component) {
    // ViewDataBinding.bind looks up the binding class registered for the layout id and maps the
    // given view's tree into it; the cast narrows the result to this type.
    return (ActivityMobileRegLoginBinding)bind(component, view, R.layout.activity_mobile_reg_login);
  }
}
