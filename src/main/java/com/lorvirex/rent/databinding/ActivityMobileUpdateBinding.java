/*
 * Declares typed view handles for R.layout.activity_mobile_update: four EditTexts, two
 * CountdownViews and a TextView. The protected constructor stores the views a subclass passes, in
 * parameter order. The static inflate and bind overloads create instances of this layout's
 * binding, using DataBindingUtil's default component when none is given.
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

public abstract class ActivityMobileUpdateBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etNewMobile;

  @NonNull
  public final EditText etNewSmsCode;

  @NonNull
  public final EditText etSmsCode;

  @NonNull
  public final CountdownView tvNewSendSms;

  @NonNull
  public final CountdownView tvSendSms;

  @NonNull
  public final TextView tvVerify;

  /**
   * etSmsCode is the fourth argument although its field is declared after etNewSmsCode. All four
   * leading arguments are EditTexts, so a subclass that mixes up this order still compiles but
   * binds the wrong fields.
   */
  protected ActivityMobileUpdateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etNewMobile, EditText etNewSmsCode, EditText etSmsCode,
      CountdownView tvNewSendSms, CountdownView tvSendSms, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etNewMobile = etNewMobile;
    this.etNewSmsCode = etNewSmsCode;
    this.etSmsCode = etSmsCode;
    this.tvNewSendSms = tvNewSendSms;
    this.tvSendSms = tvSendSms;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout against root, attaching only when attachToRoot is true, and returns the
    // library-created binding as this type.
    return ViewDataBinding.<ActivityMobileUpdateBinding>inflateInternal(inflater, R.layout.activity_mobile_update, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and the default component, so the caller attaches the root view
    // itself.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityMobileUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityMobileUpdateBinding>inflateInternal(inflater, R.layout.activity_mobile_update, null, false, component);
  }

  public static ActivityMobileUpdateBinding bind(@NonNull View view) {
    // Wraps a view already inflated from this layout, using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityMobileUpdateBinding bind(@NonNull View view, @Nullable Object component) {
    // The library resolves the binding class from the layout id and maps the view's tree into it.
    return (ActivityMobileUpdateBinding)bind(component, view, R.layout.activity_mobile_update);
  }
}
