/*
 * Holds typed references for the activity_vip_detail layout: an ImageView, an AppCompatTextView
 * and five TextViews, set once in the protected constructor. Instances come from the static
 * inflate overloads, which end in ViewDataBinding.inflateInternal with this layout id, or from
 * bind on a view already inflated from it. The default component from DataBindingUtil is filled in
 * when none is given.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityVipDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  /**
   * Typed as AppCompatTextView rather than TextView, so callers can use its AppCompat-specific
   * methods directly.
   */
  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvType;

  /**
   * Views must arrive in this order; the five TextView parameters share a type, so a swap would
   * compile but bind the wrong fields.
   */
  protected ActivityVipDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, AppCompatTextView tvBuy, TextView tvContent, TextView tvEndDate,
      TextView tvPrice, TextView tvRule, TextView tvType) {
    // The local field count sizes how many observable fields the superclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvBuy = tvBuy;
    this.tvContent = tvContent;
    this.tvEndDate = tvEndDate;
    this.tvPrice = tvPrice;
    this.tvRule = tvRule;
    this.tvType = tvType;
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot decides whether the tree is added to root or only takes its layout parameters.
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with a false attach flag returns a detached tree.
    return ViewDataBinding.<ActivityVipDetailBinding>inflateInternal(inflater, R.layout.activity_vip_detail, null, false, component);
  }

  public static ActivityVipDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVipDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general result.
    return (ActivityVipDetailBinding)bind(component, view, R.layout.activity_vip_detail);
  }
}
