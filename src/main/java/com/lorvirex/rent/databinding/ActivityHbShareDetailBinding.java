/*
 * Gives typed access to the activity_hb_share_detail layout, whose one exposed view is the
 * ImageView imgPic. Each inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_hb_share_detail, and those without a component first fill in
 * DataBindingUtil.getDefaultComponent(). bind wraps a view already inflated from that layout.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityHbShareDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  /**
   * The subclass passes the ImageView it found in the inflated tree, which is stored final and
   * never replaced.
   */
  protected ActivityHbShareDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
  }

  @NonNull
  public static ActivityHbShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards with the default component; attachToRoot has an effect only when root is non-null,
    // and otherwise the view is simply returned.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hb_share_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHbShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityHbShareDetailBinding>inflateInternal(inflater, R.layout.activity_hb_share_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHbShareDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hb_share_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHbShareDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The root comes back unattached and without LayoutParams from a parent.
    return ViewDataBinding.<ActivityHbShareDetailBinding>inflateInternal(inflater, R.layout.activity_hb_share_detail, null, false, component);
  }

  public static ActivityHbShareDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHbShareDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding class built for the view, and the cast assumes it is this
    // one.
    return (ActivityHbShareDetailBinding)bind(component, view, R.layout.activity_hb_share_detail);
  }
}
