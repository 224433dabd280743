/*
 * Holds typed references for the activity_userinfo layout: three ConstraintLayout rows, two
 * EditTexts, an ImageView and four TextViews, set once in the protected constructor. The static
 * inflate and bind overloads reach ViewDataBinding.inflateInternal or ViewDataBinding.bind with
 * that layout id. DataBindingUtil.getDefaultComponent() is filled in when no component is passed.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityUserinfoBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clAddress;

  @NonNull
  public final ConstraintLayout clGender;

  @NonNull
  public final ConstraintLayout clHeader;

  @NonNull
  public final EditText etEmail;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressDetail;

  @NonNull
  public final TextView tvGender;

  @NonNull
  public final TextView tvMobile;

  /**
   * Typed as EditText, not TextView, so callers can read and change its text as input.
   */
  @NonNull
  public final EditText tvNickname;

  /**
   * Argument order here sets which mapped view each field receives; the subclass must pass views
   * in this exact order.
   */
  protected ActivityUserinfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clAddress, ConstraintLayout clGender, ConstraintLayout clHeader,
      EditText etEmail, ImageView imgHeader, TextView tvAddress, TextView tvAddressDetail,
      TextView tvGender, TextView tvMobile, EditText tvNickname) {
    // The local field count sizes how many observable fields the superclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.clAddress = clAddress;
    this.clGender = clGender;
    this.clHeader = clHeader;
    this.etEmail = etEmail;
    this.imgHeader = imgHeader;
    this.tvAddress = tvAddress;
    this.tvAddressDetail = tvAddressDetail;
    this.tvGender = tvGender;
    this.tvMobile = tvMobile;
    this.tvNickname = tvNickname;
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only uses its layout parameters.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_userinfo, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserinfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Null parent and false attach flag: the tree comes back detached.
    return ViewDataBinding.<ActivityUserinfoBinding>inflateInternal(inflater, R.layout.activity_userinfo, null, false, component);
  }

  public static ActivityUserinfoBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserinfoBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general result.
    return (ActivityUserinfoBinding)bind(component, view, R.layout.activity_userinfo);
  }
}
