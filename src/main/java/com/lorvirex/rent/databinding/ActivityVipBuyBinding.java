/*
 * Holds typed references for the activity_vip_buy layout: two LinearLayout sections, two
 * RecyclerViews and one TextView, each set once in the protected constructor. The inflate
 * overloads end in ViewDataBinding.inflateInternal and the bind overloads in ViewDataBinding.bind,
 * always with this layout id. Overloads without a component pass
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityVipBuyBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout llSuggestVip;

  @NonNull
  public final LinearLayout llUserVip;

  @NonNull
  public final RecyclerView rvMyVips;

  @NonNull
  public final RecyclerView rvSuggests;

  @NonNull
  public final TextView tvNoVip;

  /**
   * The subclass must pass the views in this order; both RecyclerViews share a type, so swapping
   * them would compile but fill the wrong fields.
   */
  protected ActivityVipBuyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout llSuggestVip, LinearLayout llUserVip, RecyclerView rvMyVips,
      RecyclerView rvSuggests, TextView tvNoVip) {
    // The local field count sizes how many observable fields the superclass can track.
    super(_bindingComponent, _root, _localFieldCount);
    this.llSuggestVip = llSuggestVip;
    this.llUserVip = llUserVip;
    this.rvMyVips = rvMyVips;
    this.rvSuggests = rvSuggests;
    this.tvNoVip = tvNoVip;
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default component and defers to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_buy, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the tree joins root; with false, root only supplies layout
    // parameters.
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_vip_buy, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityVipBuyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the caller must attach the returned tree.
    return ViewDataBinding.<ActivityVipBuyBinding>inflateInternal(inflater, R.layout.activity_vip_buy, null, false, component);
  }

  public static ActivityVipBuyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityVipBuyBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id selects the binding for the view, and the cast narrows the general result.
    return (ActivityVipBuyBinding)bind(component, view, R.layout.activity_vip_buy);
  }
}
