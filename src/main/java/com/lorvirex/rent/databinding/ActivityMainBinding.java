/*
 * Gives typed access to the views of R.layout.activity_main: five RadioButtons, the RadioGroup
 * rgMenu and the ViewPager vPager. ActivityMainBindingImpl fills these fields after it maps the
 * inflated tree. The static factories create an instance by inflating the layout or by wrapping an
 * existing view. Any factory without a component takes the default one and calls the overload that
 * names R.layout.activity_main.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvirex.rent.R;

/**
 * Declares the fields and factories only; the concrete work of mapping views and tracking dirty
 * state is in ActivityMainBindingImpl.
 */
public abstract class ActivityMainBinding extends ViewDataBinding {
  @NonNull
  public final RadioButton rbCar;

  @NonNull
  public final RadioButton rbIndex;

  @NonNull
  public final RadioButton rbMessage;

  @NonNull
  public final RadioButton rbMine;

  @NonNull
  public final RadioButton rbOrder;

  @NonNull
  public final RadioGroup rgMenu;

  @NonNull
  public final ViewPager vPager;

  /**
   * ActivityMainBindingImpl calls this with views taken from its bindings array in this parameter
   * order: rbCar, rbIndex, rbMessage, rbMine, rbOrder, rgMenu, vPager.
   */
  protected ActivityMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton rbCar, RadioButton rbIndex, RadioButton rbMessage, RadioButton rbMine,
      RadioButton rbOrder, RadioGroup rgMenu, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rbCar = rbCar;
    this.rbIndex = rbIndex;
    this.rbMessage = rbMessage;
    this.rbMine = rbMine;
    this.rbOrder = rbOrder;
    this.rgMenu = rgMenu;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Adds the default component and keeps root and attachToRoot as the caller gave them.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates R.layout.activity_main and binds it in one step, so the returned object has all
    // seven fields set.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Chains to the overload that inflates without a parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_main, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false return an unattached tree, ready to be passed to something like
    // setContentView.
    return ViewDataBinding.<ActivityMainBinding>inflateInternal(inflater, R.layout.activity_main, null, false, component);
  }

  public static ActivityMainBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityMainBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast needs a view from R.layout.activity_main.
    return (ActivityMainBinding)bind(component, view, R.layout.activity_main);
  }
}
