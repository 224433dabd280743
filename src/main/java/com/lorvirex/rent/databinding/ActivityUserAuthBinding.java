/*
 * Holds typed references for the activity_user_auth layout: three EditText inputs, three
 * ImageViews and two TextViews, each set once by the protected constructor. Callers get an
 * instance through the inflate overloads, which all end in ViewDataBinding.inflateInternal with
 * that layout id, or through bind on a view inflated earlier. Overloads without a component
 * argument fill in DataBindingUtil.getDefaultComponent().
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityUserAuthBinding extends ViewDataBinding {
  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSfzNum;

  @NonNull
  public final ImageView imgJsz;

  @NonNull
  public final ImageView imgSfzBack;

  @NonNull
  public final ImageView imgSfzFont;

  @NonNull
  public final TextView tvSfzType;

  @NonNull
  public final TextView tvVerify;

  /**
   * The view arguments arrive from the subclass in the order they are declared here; swapping two
   * of the same type would compile but bind the wrong view.
   */
  protected ActivityUserAuthBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etMobile, EditText etName, EditText etSfzNum, ImageView imgJsz, ImageView imgSfzBack,
      ImageView imgSfzFont, TextView tvSfzType, TextView tvVerify) {
    // The subclass passes the count of observable fields, which sizes the superclass's tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.etMobile = etMobile;
    this.etName = etName;
    this.etSfzNum = etSfzNum;
    this.imgJsz = imgJsz;
    this.imgSfzBack = imgSfzBack;
    this.imgSfzFont = imgSfzFont;
    this.tvSfzType = tvSfzType;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_auth, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only lends layout parameters and the caller adds the tree.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_user_auth, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUserAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, giving a detached tree without parent layout parameters.
    return ViewDataBinding.<ActivityUserAuthBinding>inflateInternal(inflater, R.layout.activity_user_auth, null, false, component);
  }

  public static ActivityUserAuthBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUserAuthBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for this view, and the cast narrows the general result.
    return (ActivityUserAuthBinding)bind(component, view, R.layout.activity_user_auth);
  }
}
