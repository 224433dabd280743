/*
 * Exposes the views of the activity_pay_qr layout, which are a LinearLayout, three TextViews, a
 * RadioGroup and four RadioButtons, and offers static factories that inflate that layout or wrap a
 * view tree that already holds it. Each factory without a component argument passes
 * DataBindingUtil.getDefaultComponent() to its component-taking form, which delegates to
 * ViewDataBinding with R.layout.activity_pay_qr. All fields are final and set once by the
 * protected constructor, so they are fixed for the life of the binding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

/**
 * Abstract so that a subclass does the view lookup; callers use only the fields and factories
 * here.
 */
public abstract class ActivityPayQrBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llHyk;

  @NonNull
  public final RadioButton rbAlipay;

  @NonNull
  public final RadioButton rbJd;

  @NonNull
  public final RadioButton rbWechat;

  @NonNull
  public final RadioButton rbYsf;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvVerify;

  @NonNull
  public final TextView tvVip;

  /**
   * Arguments are assigned in the declared order; the four RadioButtons share a type, so swapping
   * two still compiles but points a field at the wrong button.
   */
  protected ActivityPayQrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llHyk, RadioButton rbAlipay, RadioButton rbJd, RadioButton rbWechat,
      RadioButton rbYsf, RadioGroup rgPayType, TextView tvPrice, TextView tvVerify,
      TextView tvVip) {
    super(_bindingComponent, _root, _localFieldCount);
    this.llHyk = llHyk;
    this.rbAlipay = rbAlipay;
    this.rbJd = rbJd;
    this.rbWechat = rbWechat;
    this.rbYsf = rbYsf;
    this.rgPayType = rgPayType;
    this.tvPrice = tvPrice;
    this.tvVerify = tvVerify;
    this.tvVip = tvVip;
  }

  /**
   * With attachToRoot false the inflated root stays detached and root only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_qr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPayQrBinding>inflateInternal(inflater, R.layout.activity_pay_qr, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller must attach the returned root.
   */
  @NonNull
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_pay_qr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPayQrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPayQrBinding>inflateInternal(inflater, R.layout.activity_pay_qr, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_pay_qr rather than inflating a new tree.
   */
  public static ActivityPayQrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPayQrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPayQrBinding)bind(component, view, R.layout.activity_pay_qr);
  }
}
