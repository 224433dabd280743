/*
 * Declares the public fields for the activity_third_platform_sfx layout, a RecyclerView and a
 * verify text view, and the static factories that inflate that layout or bind an existing view to
 * it. Each factory ends in a ViewDataBinding helper for R.layout.activity_third_platform_sfx. The
 * overloads without a component use DataBindingUtil's default one.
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

public abstract class ActivityThirdPlatformSfxBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvVerify;

  /**
   * Stores the views a subclass found in the tree and forwards the count of observable fields it
   * tracks.
   */
  protected ActivityThirdPlatformSfxBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityThirdPlatformSfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformSfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the layout is added to root. Otherwise root only lends its layout
    // parameters.
    return ViewDataBinding.<ActivityThirdPlatformSfxBinding>inflateInternal(inflater, R.layout.activity_third_platform_sfx, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityThirdPlatformSfxBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformSfxBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view receives no container layout parameters.
    return ViewDataBinding.<ActivityThirdPlatformSfxBinding>inflateInternal(inflater, R.layout.activity_third_platform_sfx, null, false, component);
  }

  @NonNull
  public static ActivityThirdPlatformSfxBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityThirdPlatformSfxBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Works only if view is the root of an activity_third_platform_sfx layout, or the cast fails.
    return (ActivityThirdPlatformSfxBinding)bind(component, view, R.layout.activity_third_platform_sfx);
  }
}
