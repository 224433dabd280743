/*
 * Holds final references to the views of the activity_order_detail layout and offers static
 * factories that build the binding, either by inflating that layout or by wrapping a view already
 * inflated from it. Every inflate overload ends in ViewDataBinding.inflateInternal with
 * R.layout.activity_order_detail, and both bind overloads end in ViewDataBinding.bind with the
 * same id. The overloads without a component argument supply
 * DataBindingUtil.getDefaultComponent(). The class is abstract, so its fields get their views only
 * through the protected constructor, which ActivityOrderDetailBindingImpl calls with views it
 * looks up from the inflated hierarchy. Field values never change after construction because each
 * is final.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.google.android.material.imageview.ShapeableImageView;
import com.lib.common.view.BackView;
import com.lorvirex.rent.R;

/**
 * Subclasses locate the views; this type only exposes them as public final fields that callers
 * read directly instead of calling findViewById.
 */
public abstract class ActivityOrderDetailBinding extends ViewDataBinding {
  @NonNull
  public final BackView bvUpdateReturnHcAddress;

  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final FrameLayout flCityLimit;

  @NonNull
  public final ImageView imgCallGetStore;

  @NonNull
  public final ImageView imgCallReturnStore;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final ShapeableImageView imgEvaHeader;

  @NonNull
  public final ImageView imgEvaLevel;

  @NonNull
  public final ImageView imgNavGetStore;

  @NonNull
  public final ImageView imgNavReturnStore;

  @NonNull
  public final LinearLayout llCompanyCode;

  @NonNull
  public final LinearLayout llEva;

  @NonNull
  public final LinearLayout llSpendDetail;

  @NonNull
  public final RecyclerView rvBzfw;

  @NonNull
  public final RecyclerView rvEvaPics;

  @NonNull
  public final RecyclerView rvSpendDetail;

  @NonNull
  public final RecyclerView rvYj;

  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final SleTextButton tvCancelOrder;

  @NonNull
  public final TextView tvCityLimit;

  @NonNull
  public final TextView tvCzrInfo;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final AppCompatTextView tvEvaName;

  @NonNull
  public final AppCompatTextView tvEvaTime;

  @NonNull
  public final AppCompatTextView tvEveContent;

  @NonNull
  public final TextView tvGetAddress;

  @NonNull
  public final SleTextButton tvGetLy;

  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final SleTextButton tvMyKj;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvOrderPrice;

  @NonNull
  public final TextView tvOrderTime;

  @NonNull
  public final SleTextButton tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final AppCompatTextView tvQcInfo;

  @NonNull
  public final TextView tvReturnAddress;

  @NonNull
  public final SleTextButton tvReturnLy;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvSpendDetailHelp;

  @NonNull
  public final SleTextButton tvTqHc;

  @NonNull
  public final SleTextButton tvUpdateTime;

  @NonNull
  public final SleTextButton tvUserIntroduce;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final SleTextButton tvWzyjYsq;

  @NonNull
  public final SleTextButton tvXz;

  @NonNull
  public final SleTextButton tvXzRecord;

  @NonNull
  public final TextView tvYjHelp;

  @NonNull
  public final TextView tvYjPayStatus;

  @NonNull
  public final TextView tvYjPayType;

  @NonNull
  public final TextView tvZcbxHelp;

  /**
   * Stores each view argument in the field of the same name and passes the first three arguments
   * to ViewDataBinding. The views are positional: a caller can swap two arguments of the same
   * type, such as imgCallGetStore and imgCallReturnStore, without a compile error, and each field
   * would then hold the other view. The parameter order must therefore stay in step with
   * ActivityOrderDetailBindingImpl. _localFieldCount is the number of observable fields the base
   * class tracks, and that subclass passes 0.
   */
  protected ActivityOrderDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BackView bvUpdateReturnHcAddress, EditText etCompanyCode, FrameLayout flCityLimit,
      ImageView imgCallGetStore, ImageView imgCallReturnStore, ImageView imgCar,
      AppCompatImageView imgContact, ShapeableImageView imgEvaHeader, ImageView imgEvaLevel,
      ImageView imgNavGetStore, ImageView imgNavReturnStore, LinearLayout llCompanyCode,
      LinearLayout llEva, LinearLayout llSpendDetail, RecyclerView rvBzfw, RecyclerView rvEvaPics,
      RecyclerView rvSpendDetail, RecyclerView rvYj, AppCompatTextView tvAreaInfo,
      SleTextButton tvCancelOrder, TextView tvCityLimit, TextView tvCzrInfo, TextView tvEva,
      AppCompatTextView tvEvaName, AppCompatTextView tvEvaTime, AppCompatTextView tvEveContent,
      TextView tvGetAddress, SleTextButton tvGetLy, TextView tvGetTime, TextView tvModelInfo,
      TextView tvModelName, SleTextButton tvMyKj, TextView tvOrderNum, TextView tvOrderPrice,
      TextView tvOrderTime, SleTextButton tvPay, TextView tvPrice, AppCompatTextView tvQcInfo,
      TextView tvReturnAddress, SleTextButton tvReturnLy, TextView tvReturnTime,
      TextView tvSpendDetailHelp, SleTextButton tvTqHc, SleTextButton tvUpdateTime,
      SleTextButton tvUserIntroduce, TextView tvUserProtocol, SleTextButton tvWzyjYsq,
      SleTextButton tvXz, SleTextButton tvXzRecord, TextView tvYjHelp, TextView tvYjPayStatus,
      TextView tvYjPayType, TextView tvZcbxHelp) {
    // Java requires the base constructor to run first, so it records the binding component, the
    // root view and the observable field count before any field here is assigned.
    super(_bindingComponent, _root, _localFieldCount);
    this.bvUpdateReturnHcAddress = bvUpdateReturnHcAddress;
    this.etCompanyCode = etCompanyCode;
    this.flCityLimit = flCityLimit;
    this.imgCallGetStore = imgCallGetStore;
    this.imgCallReturnStore = imgCallReturnStore;
    this.imgCar = imgCar;
    this.imgContact = imgContact;
    this.imgEvaHeader = imgEvaHeader;
    this.imgEvaLevel = imgEvaLevel;
    this.imgNavGetStore = imgNavGetStore;
    this.imgNavReturnStore = imgNavReturnStore;
    this.llCompanyCode = llCompanyCode;
    this.llEva = llEva;
    this.llSpendDetail = llSpendDetail;
    this.rvBzfw = rvBzfw;
    this.rvEvaPics = rvEvaPics;
    this.rvSpendDetail = rvSpendDetail;
    this.rvYj = rvYj;
    this.tvAreaInfo = tvAreaInfo;
    this.tvCancelOrder = tvCancelOrder;
    this.tvCityLimit = tvCityLimit;
    this.tvCzrInfo = tvCzrInfo;
    this.tvEva = tvEva;
    this.tvEvaName = tvEvaName;
    this.tvEvaTime = tvEvaTime;
    this.tvEveContent = tvEveContent;
    this.tvGetAddress = tvGetAddress;
    this.tvGetLy = tvGetLy;
    this.tvGetTime = tvGetTime;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvMyKj = tvMyKj;
    this.tvOrderNum = tvOrderNum;
    this.tvOrderPrice = tvOrderPrice;
    this.tvOrderTime = tvOrderTime;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvQcInfo = tvQcInfo;
    this.tvReturnAddress = tvReturnAddress;
    this.tvReturnLy = tvReturnLy;
    this.tvReturnTime = tvReturnTime;
    this.tvSpendDetailHelp = tvSpendDetailHelp;
    this.tvTqHc = tvTqHc;
    this.tvUpdateTime = tvUpdateTime;
    this.tvUserIntroduce = tvUserIntroduce;
    this.tvUserProtocol = tvUserProtocol;
    this.tvWzyjYsq = tvWzyjYsq;
    this.tvXz = tvXz;
    this.tvXzRecord = tvXzRecord;
    this.tvYjHelp = tvYjHelp;
    this.tvYjPayStatus = tvYjPayStatus;
    this.tvYjPayType = tvYjPayType;
    this.tvZcbxHelp = tvZcbxHelp;
  }

  /**
   * Inflates a fresh activity_order_detail hierarchy. As with LayoutInflater, root, when given,
   * supplies layout parameters for the top view, and attachToRoot decides whether the new view is
   * also added to root.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Shared end point of the parent-aware overloads; because the layout id is fixed here, every
   * binding made through this path comes from activity_order_detail whatever component is passed.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, which suits a screen whose content view does not exist yet, and
   * delegates with the default component.
   */
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing a null root together with false leaves the new hierarchy detached, and its top view
    // gets no parent-derived layout parameters.
    return ViewDataBinding.<ActivityOrderDetailBinding>inflateInternal(inflater, R.layout.activity_order_detail, null, false, component);
  }

  /**
   * Wraps a view that was already inflated from activity_order_detail instead of inflating the
   * layout again.
   */
  public static ActivityOrderDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // Calls the protected static bind of ViewDataBinding, which takes the component first. The
    // cast assumes the view really belongs to activity_order_detail, since that layout id is
    // passed along with it.
    return (ActivityOrderDetailBinding)bind(component, view, R.layout.activity_order_detail);
  }
}
