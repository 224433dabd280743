/*
 * Declares the public fields for the activity_third_platform layout, a RecyclerView list and a
 * verify text view, together with static factories to inflate the layout or bind an existing view.
 * Each factory routes through ViewDataBinding helpers keyed by R.layout.activity_third_platform.
 * The component-free overloads pass DataBindingUtil's default component.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityThirdPlatformBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvVerify;

  /**
   * Receives views that a subclass has already located, plus the count of observable fields it
   * tracks.
   */
  protected ActivityThirdPlatformBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, root only provides layout parameters. When true, the new layout
    // is added to it.
    return ViewDataBinding.<ActivityThirdPlatformBinding>inflateInternal(inflater, R.layout.activity_third_platform, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPlatformBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates without a parent container, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityThirdPlatformBinding>inflateInternal(inflater, R.layout.activity_third_platform, null, false, component);
  }

  @NonNull
  public static ActivityThirdPlatformBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in must be the root of an activity_third_platform layout for this cast to
    // hold.
    return (ActivityThirdPlatformBinding)bind(component, view, R.layout.activity_third_platform);
  }
}
