/*
 * Typed binding for the layout activity_car_detail, holding a Banner, a LinearLayout, two
 * RecyclerViews, ten TextViews and two plain Views as final fields. The subclass constructor hands
 * in each view already resolved, and the static inflate and bind methods produce that subclass
 * through ViewDataBinding for this layout id. Inflation without an explicit component uses
 * DataBindingUtil's default component; without a parent, the tree comes back detached.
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
import com.youth.banner.Banner;

public abstract class ActivityCarDetailBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final LinearLayout llMoreVal;

  @NonNull
  public final RecyclerView rvDate;

  @NonNull
  public final RecyclerView rvEvas;

  @NonNull
  public final TextView tvBgljs;

  @NonNull
  public final TextView tvDcyx;

  @NonNull
  public final TextView tvDllx;

  @NonNull
  public final TextView tvLcs;

  @NonNull
  public final TextView tvMonth;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvTags;

  @NonNull
  public final TextView tvYd;

  @NonNull
  public final TextView tvZdd;

  /**
   * vAfterMonth and vBeforeMonth are typed only as View, so callers get no widget-specific methods
   * on them.
   */
  @NonNull
  public final View vAfterMonth;

  @NonNull
  public final View vBeforeMonth;

  /**
   * Sixteen view parameters follow the fields in alphabetical order, and
   * ActivityCarDetailBindingImpl maps each one from its own slot, so any reordering here needs the
   * same change there. For example, tvBgljs arrives from slot 7 and tvZdd from slot 10.
   */
  protected ActivityCarDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, LinearLayout llMoreVal, RecyclerView rvDate, RecyclerView rvEvas,
      TextView tvBgljs, TextView tvDcyx, TextView tvDllx, TextView tvLcs, TextView tvMonth,
      TextView tvName, TextView tvSeat, TextView tvTags, TextView tvYd, TextView tvZdd,
      View vAfterMonth, View vBeforeMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.llMoreVal = llMoreVal;
    this.rvDate = rvDate;
    this.rvEvas = rvEvas;
    this.tvBgljs = tvBgljs;
    this.tvDcyx = tvDcyx;
    this.tvDllx = tvDllx;
    this.tvLcs = tvLcs;
    this.tvMonth = tvMonth;
    this.tvName = tvName;
    this.tvSeat = tvSeat;
    this.tvTags = tvTags;
    this.tvYd = tvYd;
    this.tvZdd = tvZdd;
    this.vAfterMonth = vAfterMonth;
    this.vBeforeMonth = vBeforeMonth;
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates R.layout.activity_car_detail and returns the binding created for
    // it, cast to this type.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_car_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityCarDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the layout_ attributes on the layout's root are not resolved against
    // any container.
    return ViewDataBinding.<ActivityCarDetailBinding>inflateInternal(inflater, R.layout.activity_car_detail, null, false, component);
  }

  public static ActivityCarDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityCarDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Binds an already inflated view of this layout instead of inflating a new one.
    return (ActivityCarDetailBinding)bind(component, view, R.layout.activity_car_detail);
  }
}
