/*
 * Declares the one public field of the activity_txt_content_view layout, a content TextView, and
 * the static factories that inflate that layout or bind an existing view. All of them end in
 * ViewDataBinding helpers keyed by R.layout.activity_txt_content_view. The overloads without a
 * component pass DataBindingUtil's default one.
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

import com.lorvirex.rent.R;

public abstract class ActivityTxtContentViewBinding extends ViewDataBinding {
  @NonNull
  public final TextView tvContent;

  /**
   * Takes the content view a subclass found in the tree, and the count of observable fields it
   * tracks.
   */
  protected ActivityTxtContentViewBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView tvContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvContent = tvContent;
  }

  @NonNull
  public static ActivityTxtContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater, ViewGroup, boolean)}
   */
  @NonNull
  @Deprecated
  public static ActivityTxtContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the layout is added to root, or whether root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityTxtContentViewBinding>inflateInternal(inflater, R.layout.activity_txt_content_view, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTxtContentViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #inflate(LayoutInflater)}
   */
  @NonNull
  @Deprecated
  public static ActivityTxtContentViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent container, so no parent layout parameters are applied.
    return ViewDataBinding.<ActivityTxtContentViewBinding>inflateInternal(inflater, R.layout.activity_txt_content_view, null, false, component);
  }

  @NonNull
  public static ActivityTxtContentViewBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @deprecated use {@link #bind(View)}
   */
  @NonNull
  @Deprecated
  public static ActivityTxtContentViewBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an activity_txt_content_view layout for the cast to succeed.
    return (ActivityTxtContentViewBinding)bind(component, view, R.layout.activity_txt_content_view);
  }
}
