/*
 * Declares the public view fields for the activity_tghd layout, a PageIndicatorView and a
 * ViewPager, and the static factories that inflate or bind it. Every factory ends in a
 * ViewDataBinding helper that builds the concrete binding. The overloads without a component pass
 * DataBindingUtil's default one.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

import com.lorvirex.rent.R;
import com.rd.PageIndicatorView;

public abstract class ActivityTghdBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final ViewPager vPager;

  /**
   * Subclasses pass in the views they already found in the tree, along with the number of
   * observable fields they track.
   */
  protected ActivityTghdBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicatorView, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityTghdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTghdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated layout is added to root. With false, root only supplies
    // layout parameters, as with LayoutInflater.
    return ViewDataBinding.<ActivityTghdBinding>inflateInternal(inflater, R.layout.activity_tghd, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTghdBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTghdBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root view gets no layout parameters from a container.
    return ViewDataBinding.<ActivityTghdBinding>inflateInternal(inflater, R.layout.activity_tghd, null, false, component);
  }

  @NonNull
  public static ActivityTghdBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityTghdBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the binding found or built for view, which must be the root of an activity_tghd
    // layout.
    return (ActivityTghdBinding)bind(component, view, R.layout.activity_tghd);
  }
}
