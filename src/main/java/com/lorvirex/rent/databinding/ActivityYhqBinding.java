/*
 * Typed holder for the activity_yhq layout, exposing its RecyclerView and TabLayout as final
 * fields. The class is abstract with a protected constructor, so it is created only through a
 * subclass that passes in the views it has located. Callers obtain instances from the static
 * inflate and bind methods. The overloads without a component fill in DataBindingUtil's default
 * component and delegate to the deprecated overloads, which call into ViewDataBinding with
 * R.layout.activity_yhq.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.tabs.TabLayout;
import com.lorvirex.rent.R;

public abstract class ActivityYhqBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TabLayout tlMenu;

  protected ActivityYhqBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TabLayout tlMenu) {
    // _localFieldCount tells ViewDataBinding how many observable fields the subclass will track.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tlMenu = tlMenu;
  }

  @NonNull
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default component; the inflated tree is added to root only when
    // attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yhq, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityYhqBinding>inflateInternal(inflater, R.layout.activity_yhq, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_yhq, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityYhqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, no parent layout params are applied, and the
    // caller must attach the returned root itself.
    return ViewDataBinding.<ActivityYhqBinding>inflateInternal(inflater, R.layout.activity_yhq, null, false, component);
  }

  public static ActivityYhqBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityYhqBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an existing view tree instead of inflating; the cast assumes view is the root of an
    // inflated activity_yhq layout.
    return (ActivityYhqBinding)bind(component, view, R.layout.activity_yhq);
  }
}
