/*
 * Abstract binding for the activity_wechat_h5 layout, exposing a WebView and two SleTextButton
 * views for cancel and success. The inflate overloads create a fresh view tree and the bind
 * overloads wrap an existing root. Each short overload supplies DataBindingUtil's default
 * component and forwards to a longer one, which hands R.layout.activity_wechat_h5 to
 * ViewDataBinding.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public abstract class ActivityWechatH5Binding extends ViewDataBinding {
  @NonNull
  public final SleTextButton tvPayCancel;

  @NonNull
  public final SleTextButton tvPaySuccess;

  @NonNull
  public final WebView web;

  /**
   * The three views come in already found under the root, and the final fields keep them for the
   * binding's life.
   */
  protected ActivityWechatH5Binding(Object _bindingComponent, View _root, int _localFieldCount,
      SleTextButton tvPayCancel, SleTextButton tvPaySuccess, WebView web) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvPayCancel = tvPayCancel;
    this.tvPaySuccess = tvPaySuccess;
    this.web = web;
  }

  @NonNull
  public static ActivityWechatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wechat_h5, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWechatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false the parent only provides layout parameters, and the new root is not
    // added to it.
    return ViewDataBinding.<ActivityWechatH5Binding>inflateInternal(inflater, R.layout.activity_wechat_h5, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWechatH5Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wechat_h5, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWechatH5Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Because the parent is null and attachToRoot false, the caller must add the returned root to
    // a container.
    return ViewDataBinding.<ActivityWechatH5Binding>inflateInternal(inflater, R.layout.activity_wechat_h5, null, false, component);
  }

  public static ActivityWechatH5Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWechatH5Binding bind(@NonNull View view, @Nullable Object component) {
    // The fixed layout id means the view passed in should be the root of activity_wechat_h5.
    return (ActivityWechatH5Binding)bind(component, view, R.layout.activity_wechat_h5);
  }
}
