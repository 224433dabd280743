/*
 * Gives typed access to the activity_copy layout through androidx data binding; no child views are
 * exposed, so only the root view held by ViewDataBinding is reachable. The inflate overloads that
 * take no component fill in DataBindingUtil.getDefaultComponent() and delegate to the overload
 * that calls inflateInternal with R.layout.activity_copy, while bind wraps a view that already
 * exists.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityCopyBinding extends ViewDataBinding {
  /**
   * The local field count is the number of observable fields a subclass tracks, and it is handed
   * unchanged to ViewDataBinding.
   */
  protected ActivityCopyBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_copy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCopyBinding>inflateInternal(inflater, R.layout.activity_copy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_copy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Without a parent, the root's layout_* attributes are not turned into LayoutParams and the
    // view is not attached, so the caller must place the returned root itself.
    return ViewDataBinding.<ActivityCopyBinding>inflateInternal(inflater, R.layout.activity_copy, null, false, component);
  }

  public static ActivityCopyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCopyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the binding lookup which class to build for the view, and the cast holds
    // only when that lookup yields this layout's binding.
    return (ActivityCopyBinding)bind(component, view, R.layout.activity_copy);
  }
}
