/*
 * Data binding for include_common_title_save, which exposes a back view, a save text view and a
 * title text view. Inflation and binding go through ViewDataBinding with the
 * include_common_title_save layout id. The concrete subclass provided by the library assigns the
 * three final fields once through the protected constructor. Overloads that take no component pass
 * DataBindingUtil.getDefaultComponent() to the deprecated ones.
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

import com.lib.common.view.BackView;
import com.lorvirex.rent.R;

public abstract class IncludeCommonTitleSaveBinding extends ViewDataBinding {
  @NonNull
  public final BackView icBack;

  @NonNull
  public final TextView tvSave;

  @NonNull
  public final TextView tvTitle;

  protected IncludeCommonTitleSaveBinding(Object _bindingComponent, View _root,
      int _localFieldCount, BackView icBack, TextView tvSave, TextView tvTitle) {
    // The base constructor runs first, then the three views are stored in declaration order.
    super(_bindingComponent, _root, _localFieldCount);
    this.icBack = icBack;
    this.tvSave = tvSave;
    this.tvTitle = tvTitle;
  }

  @NonNull
  public static IncludeCommonTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The default component is filled in here, so callers without a custom DataBindingComponent
    // use this overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<IncludeCommonTitleSaveBinding>inflateInternal(inflater, R.layout.include_common_title_save, root, attachToRoot, component);
  }

  @NonNull
  public static IncludeCommonTitleSaveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static IncludeCommonTitleSaveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Both root and attachToRoot are fixed to null and false, so the returned root has no parent.
    return ViewDataBinding.<IncludeCommonTitleSaveBinding>inflateInternal(inflater, R.layout.include_common_title_save, null, false, component);
  }

  public static IncludeCommonTitleSaveBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static IncludeCommonTitleSaveBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binding a view that was not inflated from include_common_title_save gives the wrong binding
    // class, and this cast then fails.
    return (IncludeCommonTitleSaveBinding)bind(component, view, R.layout.include_common_title_save);
  }
}
