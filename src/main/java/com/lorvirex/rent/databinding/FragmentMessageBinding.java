/*
 * Abstract binding for the fragment_message layout, exposing two ConstraintLayouts, three
 * ImageViews and six TextViews as final fields. A subclass supplies the located views, the root
 * and a local field count through the protected constructor. Callers use the static inflate and
 * bind methods. The overloads without a component substitute DataBindingUtil's default component
 * and forward to calls that pass R.layout.fragment_message to ViewDataBinding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class FragmentMessageBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout clOrder;

  @NonNull
  public final ConstraintLayout clSys;

  @NonNull
  public final ImageView imgOrderTitle;

  @NonNull
  public final ImageView imgPlatform;

  @NonNull
  public final ImageView imgSysTitle;

  @NonNull
  public final TextView tvOrderMessage;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final TextView tvOrderTitle;

  @NonNull
  public final TextView tvSysMessage;

  @NonNull
  public final TextView tvSysTime;

  @NonNull
  public final TextView tvSysTitle;

  /**
   * Eleven views arrive in field-name order. Because several share a type, the compiler cannot
   * catch a subclass that swaps two of them.
   */
  protected FragmentMessageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clOrder, ConstraintLayout clSys, ImageView imgOrderTitle,
      ImageView imgPlatform, ImageView imgSysTitle, TextView tvOrderMessage, TextView tvOrderTime,
      TextView tvOrderTitle, TextView tvSysMessage, TextView tvSysTime, TextView tvSysTitle) {
    // The root and local field count go to ViewDataBinding before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clOrder = clOrder;
    this.clSys = clSys;
    this.imgOrderTitle = imgOrderTitle;
    this.imgPlatform = imgPlatform;
    this.imgSysTitle = imgSysTitle;
    this.tvOrderMessage = tvOrderMessage;
    this.tvOrderTime = tvOrderTime;
    this.tvOrderTitle = tvOrderTitle;
    this.tvSysMessage = tvSysMessage;
    this.tvSysTime = tvSysTime;
    this.tvSysTitle = tvSysTitle;
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates fragment_message under root and returns the matching binding.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for the parentless overload, using the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_message, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless, unattached inflation.
    return ViewDataBinding.<FragmentMessageBinding>inflateInternal(inflater, R.layout.fragment_message, null, false, component);
  }

  public static FragmentMessageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentMessageBinding bind(@NonNull View view, @Nullable Object component) {
    // Expects view to be the root of an inflated fragment_message tree.
    return (FragmentMessageBinding)bind(component, view, R.layout.fragment_message);
  }
}
