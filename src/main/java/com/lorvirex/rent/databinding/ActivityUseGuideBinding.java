/*
 * Gives typed access to the activity_use_guide layout, whose only exposed view is a WebView. The
 * inflate overloads end in ViewDataBinding.inflateInternal and the bind overloads in
 * ViewDataBinding.bind, both with that layout id; the overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityUseGuideBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  protected ActivityUseGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
      WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    // The field is final, so the binding keeps the WebView it was built with for its whole life.
    this.webView = webView;
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_use_guide, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only provides layout
    // parameters.
    return ViewDataBinding.<ActivityUseGuideBinding>inflateInternal(inflater, R.layout.activity_use_guide, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_use_guide, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUseGuideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent returns a detached tree that the caller must place itself.
    return ViewDataBinding.<ActivityUseGuideBinding>inflateInternal(inflater, R.layout.activity_use_guide, null, false, component);
  }

  public static ActivityUseGuideBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUseGuideBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general result.
    return (ActivityUseGuideBinding)bind(component, view, R.layout.activity_use_guide);
  }
}
