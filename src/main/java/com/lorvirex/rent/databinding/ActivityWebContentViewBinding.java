/*
 * Abstract binding for the activity_web_content_view layout, exposing its single WebView. The
 * inflate overloads create a new view tree from the layout and the bind overloads wrap an existing
 * root view. The shorter overloads add DataBindingUtil's default component and forward to the
 * longer ones, which call ViewDataBinding with R.layout.activity_web_content_view.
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

public abstract class ActivityWebContentViewBinding extends ViewDataBinding {
  @NonNull
  public final WebView webView;

  /**
   * The WebView arrives already found under the root, and the final field keeps that one
   * reference.
   */
  protected ActivityWebContentViewBinding(Object _bindingComponent, View _root,
      int _localFieldCount, WebView webView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.webView = webView;
  }

  @NonNull
  public static ActivityWebContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_content_view, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only lends layout parameters and the new root stays
    // detached.
    return ViewDataBinding.<ActivityWebContentViewBinding>inflateInternal(inflater, R.layout.activity_web_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWebContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_web_content_view, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWebContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the caller has to place the returned root into a container.
    return ViewDataBinding.<ActivityWebContentViewBinding>inflateInternal(inflater, R.layout.activity_web_content_view, null, false, component);
  }

  public static ActivityWebContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWebContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed here, so the view passed in should be the root of
    // activity_web_content_view.
    return (ActivityWebContentViewBinding)bind(component, view, R.layout.activity_web_content_view);
  }
}
