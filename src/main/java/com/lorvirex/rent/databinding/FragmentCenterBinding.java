/*
 * Abstract binding for the fragment_center layout that exposes one ImageView and nineteen
 * TextViews as final fields. A subclass locates the views and passes them, together with the root
 * and a local field count, to the protected constructor. Callers get instances from the static
 * inflate or bind methods. The overloads without a component use DataBindingUtil's default and
 * forward to the overloads that pass R.layout.fragment_center to ViewDataBinding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class FragmentCenterBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvDmf;

  @NonNull
  public final TextView tvFeedback;

  @NonNull
  public final TextView tvGuide;

  @NonNull
  public final TextView tvHdtc;

  @NonNull
  public final TextView tvInvoice;

  @NonNull
  public final TextView tvJf;

  @NonNull
  public final TextView tvLogin;

  @NonNull
  public final TextView tvMobile;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvQb;

  @NonNull
  public final TextView tvSetting;

  @NonNull
  public final TextView tvTghd;

  @NonNull
  public final TextView tvUserinfo;

  @NonNull
  public final TextView tvVip;

  @NonNull
  public final TextView tvWdhb;

  @NonNull
  public final TextView tvWz;

  @NonNull
  public final TextView tvYhq;

  @NonNull
  public final TextView tvYhqGet;

  @NonNull
  public final TextView tvYqhy;

  /**
   * Parameters follow the alphabetical order of the field names, not the order of the views in the
   * layout. A subclass must therefore pass each view in its named position; swapping two TextView
   * arguments still compiles but wires the wrong views.
   */
  protected FragmentCenterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgHeader, TextView tvDmf, TextView tvFeedback, TextView tvGuide, TextView tvHdtc,
      TextView tvInvoice, TextView tvJf, TextView tvLogin, TextView tvMobile, TextView tvNickname,
      TextView tvQb, TextView tvSetting, TextView tvTghd, TextView tvUserinfo, TextView tvVip,
      TextView tvWdhb, TextView tvWz, TextView tvYhq, TextView tvYhqGet, TextView tvYqhy) {
    // ViewDataBinding stores the root and field count before the twenty view fields are assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgHeader = imgHeader;
    this.tvDmf = tvDmf;
    this.tvFeedback = tvFeedback;
    this.tvGuide = tvGuide;
    this.tvHdtc = tvHdtc;
    this.tvInvoice = tvInvoice;
    this.tvJf = tvJf;
    this.tvLogin = tvLogin;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
    this.tvQb = tvQb;
    this.tvSetting = tvSetting;
    this.tvTghd = tvTghd;
    this.tvUserinfo = tvUserinfo;
    this.tvVip = tvVip;
    this.tvWdhb = tvWdhb;
    this.tvWz = tvWz;
    this.tvYhq = tvYhq;
    this.tvYhqGet = tvYhqGet;
    this.tvYqhy = tvYqhy;
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_center, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_center and returns its binding, typed as
    // FragmentCenterBinding.
    return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_center, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentCenterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, for callers that add the root themselves.
    return ViewDataBinding.<FragmentCenterBinding>inflateInternal(inflater, R.layout.fragment_center, null, false, component);
  }

  public static FragmentCenterBinding bind(@NonNull View view) {
    // Convenience form that uses the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentCenterBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes view was inflated from fragment_center.
    return (FragmentCenterBinding)bind(component, view, R.layout.fragment_center);
  }
}
