/*
 * Holds the seven views of R.layout.activity_jf_dk in final fields: two FrameLayouts, two
 * ImageViews and three TextViews. It also supplies the usual factories that inflate the layout or
 * bind an existing view. Calls that omit a component look up
 * DataBindingUtil.getDefaultComponent(). They then route to the deprecated overload that hands the
 * layout id to ViewDataBinding, so all paths share one inflation or binding step.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

/**
 * Every view reference is assigned once, in the constructor, and is final, so a binding always
 * points at the tree it was created for.
 */
public abstract class ActivityJfDkBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout flUnUse;

  @NonNull
  public final FrameLayout flUse;

  @NonNull
  public final ImageView imgUnUseJf;

  @NonNull
  public final ImageView imgUseJf;

  @NonNull
  public final TextView tvDkJf;

  @NonNull
  public final TextView tvSyJf;

  @NonNull
  public final TextView tvSyJfRule;

  /**
   * Seven view arguments are copied into the fields after the superclass is initialised with the
   * component, root and local field count.
   */
  protected ActivityJfDkBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FrameLayout flUnUse, FrameLayout flUse, ImageView imgUnUseJf, ImageView imgUseJf,
      TextView tvDkJf, TextView tvSyJf, TextView tvSyJfRule) {
    super(_bindingComponent, _root, _localFieldCount);
    this.flUnUse = flUnUse;
    this.flUse = flUse;
    this.imgUnUseJf = imgUnUseJf;
    this.imgUseJf = imgUseJf;
    this.tvDkJf = tvDkJf;
    this.tvSyJf = tvSyJf;
    this.tvSyJfRule = tvSyJfRule;
  }

  @NonNull
  public static ActivityJfDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component, leaving root and attachToRoot as given.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jf_dk, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJfDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Returns an object whose seven fields are already filled, since inflateInternal inflates and
    // binds in one call.
    return ViewDataBinding.<ActivityJfDkBinding>inflateInternal(inflater, R.layout.activity_jf_dk, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityJfDkBinding inflate(@NonNull LayoutInflater inflater) {
    // For a detached tree: supplies the default component and defers to the overload that uses a
    // null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_jf_dk, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityJfDkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and false, the new tree is not attached and its root layout parameters
    // are not resolved against any parent.
    return ViewDataBinding.<ActivityJfDkBinding>inflateInternal(inflater, R.layout.activity_jf_dk, null, false, component);
  }

  public static ActivityJfDkBinding bind(@NonNull View view) {
    // Wraps an existing view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityJfDkBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from R.layout.activity_jf_dk.
    return (ActivityJfDkBinding)bind(component, view, R.layout.activity_jf_dk);
  }
}
