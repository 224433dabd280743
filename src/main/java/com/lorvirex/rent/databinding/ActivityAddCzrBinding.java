/*
 * Typed binding for the layout activity_add_czr, holding five EditText fields and one TextView,
 * tvVerify, which the subclass constructor passes in alphabetical order. The inflate overloads all
 * end in ViewDataBinding.inflateInternal with that layout id. The two without a component argument
 * supply DataBindingUtil's default component, and the one without a parent inflates detached. bind
 * wraps an existing view from the same layout.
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

public abstract class ActivityAddCzrBinding extends ViewDataBinding {
  @NonNull
  public final EditText etJjMobile;

  @NonNull
  public final EditText etJjName;

  @NonNull
  public final EditText etMobile;

  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etSfz;

  @NonNull
  public final TextView tvVerify;

  /**
   * The argument order must match the field order here; swapping two EditText arguments still
   * compiles but wires the wrong views, since all of them share one type.
   */
  protected ActivityAddCzrBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etJjMobile, EditText etJjName, EditText etMobile, EditText etName, EditText etSfz,
      TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etJjMobile = etJjMobile;
    this.etJjName = etJjName;
    this.etMobile = etMobile;
    this.etName = etName;
    this.etSfz = etSfz;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityAddCzrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_czr, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCzrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is added to root; with false, root is used only
    // for layout params.
    return ViewDataBinding.<ActivityAddCzrBinding>inflateInternal(inflater, R.layout.activity_add_czr, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAddCzrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_add_czr, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityAddCzrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the view comes back unattached and without parent layout
    // params.
    return ViewDataBinding.<ActivityAddCzrBinding>inflateInternal(inflater, R.layout.activity_add_czr, null, false, component);
  }

  public static ActivityAddCzrBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityAddCzrBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityAddCzrBinding)bind(component, view, R.layout.activity_add_czr);
  }
}
