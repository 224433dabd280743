/*
 * Typed handles for the activity_forget_pwd layout: four EditText fields, a CountdownView from the
 * app's cusView package, a TextView, and inTitle, the included common title exposed as its own
 * IncludeCommonTitleBinding. A concrete subclass supplies all seven through the protected
 * constructor. Instances are created by the inflate overloads, which default the binding component
 * and load R.layout.activity_forget_pwd, or by bind on an existing view.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.CountdownView;

public abstract class ActivityForgetPwdBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputPwd;

  @NonNull
  public final EditText etInputPwdAgain;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etSmsCode;

  /**
   * Unlike the other fields, this is a nested binding: its own views are reached through it, and
   * it is rebound together with this binding.
   */
  @NonNull
  public final IncludeCommonTitleBinding inTitle;

  @NonNull
  public final CountdownView tvSendSms;

  @NonNull
  public final TextView tvVerify;

  /**
   * ActivityForgetPwdBindingImpl fills these parameters by position, for example bindings[1] for
   * inTitle and bindings[6] for tvSendSms.
   */
  protected ActivityForgetPwdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputPwd, EditText etInputPwdAgain, EditText etMobile, EditText etSmsCode,
      IncludeCommonTitleBinding inTitle, CountdownView tvSendSms, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputPwd = etInputPwd;
    this.etInputPwdAgain = etInputPwdAgain;
    this.etMobile = etMobile;
    this.etSmsCode = etSmsCode;
    this.inTitle = inTitle;
    this.tvSendSms = tvSendSms;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_forget_pwd, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityForgetPwdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the root is returned unattached, and attaching it is the caller's job.
    return ViewDataBinding.<ActivityForgetPwdBinding>inflateInternal(inflater, R.layout.activity_forget_pwd, null, false, component);
  }

  public static ActivityForgetPwdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityForgetPwdBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only for a view from R.layout.activity_forget_pwd, since that id decides which binding
    // is built.
    return (ActivityForgetPwdBinding)bind(component, view, R.layout.activity_forget_pwd);
  }
}
