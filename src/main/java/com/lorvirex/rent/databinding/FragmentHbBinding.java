/*
 * Abstract binding for the fragment_hb layout, exposing a SleConstraintLayout, three ImageViews, a
 * TextView and two SleTextButtons as final fields. Because the fields use Silhouette widget types,
 * the layout views with those ids must be of those classes. A subclass supplies the located views
 * through the protected constructor. Callers use the static inflate and bind methods, whose
 * overloads without a component pass DataBindingUtil's default onward to calls into
 * ViewDataBinding with R.layout.fragment_hb.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public abstract class FragmentHbBinding extends ViewDataBinding {
  @NonNull
  public final SleConstraintLayout clHb;

  @NonNull
  public final ImageView imgHb;

  @NonNull
  public final ImageView imgHeader;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvSaveToMobile;

  @NonNull
  public final SleTextButton tvShareWechat;

  /**
   * Parameters run in field-name order, which differs from the slot order used in
   * FragmentHbBindingImpl.
   */
  protected FragmentHbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleConstraintLayout clHb, ImageView imgHb, ImageView imgHeader, ImageView imgQr,
      TextView tvName, SleTextButton tvSaveToMobile, SleTextButton tvShareWechat) {
    // The base state goes to ViewDataBinding before the view fields are set.
    super(_bindingComponent, _root, _localFieldCount);
    this.clHb = clHb;
    this.imgHb = imgHb;
    this.imgHeader = imgHeader;
    this.imgQr = imgQr;
    this.tvName = tvName;
    this.tvSaveToMobile = tvSaveToMobile;
    this.tvShareWechat = tvShareWechat;
  }

  @NonNull
  public static FragmentHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Defers to the component-taking overload, using the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentHbBinding>inflateInternal(inflater, R.layout.fragment_hb, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentHbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.fragment_hb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FragmentHbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates fragment_hb without a parent, so the root starts detached.
    return ViewDataBinding.<FragmentHbBinding>inflateInternal(inflater, R.layout.fragment_hb, null, false, component);
  }

  public static FragmentHbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FragmentHbBinding bind(@NonNull View view, @Nullable Object component) {
    // Assumes view is the root of an inflated fragment_hb tree.
    return (FragmentHbBinding)bind(component, view, R.layout.fragment_hb);
  }
}
