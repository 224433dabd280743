/*
 * Exposes the views of the activity_order_eva layout as public final fields and provides the same
 * inflate and bind factories as the order-detail binding, all fixed to
 * R.layout.activity_order_eva. Overloads without a component substitute
 * DataBindingUtil.getDefaultComponent() and forward to the deprecated component overloads, which
 * call ViewDataBinding.inflateInternal or ViewDataBinding.bind. The protected constructor fills
 * the fields once, in parameter order, and they are never reassigned.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.CustomStartBar;

public abstract class ActivityOrderEvaBinding extends ViewDataBinding {
  @NonNull
  public final EditText etEva;

  @NonNull
  public final ImageView imgAddPic;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgPen;

  @NonNull
  public final LinearLayout llAddPic;

  @NonNull
  public final RadioButton rbEvaHigh;

  @NonNull
  public final RadioButton rbEvaLow;

  @NonNull
  public final RadioButton rbEvaMiddle;

  @NonNull
  public final RadioGroup rgEva;

  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final CustomStartBar sbClqj;

  @NonNull
  public final CustomStartBar sbClyj;

  @NonNull
  public final CustomStartBar sbFwsp;

  @NonNull
  public final CustomStartBar sbQhbj;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvVerify;

  /**
   * Declared as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vLine1;

  /**
   * Assigns each argument to the field of the same name. A subclass must pass the views in exactly
   * this order, because the three RadioButton arguments or the four CustomStartBar arguments could
   * be swapped without a compile error.
   */
  protected ActivityOrderEvaBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etEva, ImageView imgAddPic, ImageView imgCar, ImageView imgPen,
      LinearLayout llAddPic, RadioButton rbEvaHigh, RadioButton rbEvaLow,
      RadioButton rbEvaMiddle, RadioGroup rgEva, RecyclerView rvPics, CustomStartBar sbClqj,
      CustomStartBar sbClyj, CustomStartBar sbFwsp, CustomStartBar sbQhbj, TextView tvModelInfo,
      TextView tvModelName, TextView tvOrderNum, TextView tvPrice, TextView tvRentDays,
      TextView tvVerify, View vLine1) {
    // Java requires the base constructor to run first, so the component, root and observable field
    // count are recorded before any view field is set.
    super(_bindingComponent, _root, _localFieldCount);
    this.etEva = etEva;
    this.imgAddPic = imgAddPic;
    this.imgCar = imgCar;
    this.imgPen = imgPen;
    this.llAddPic = llAddPic;
    this.rbEvaHigh = rbEvaHigh;
    this.rbEvaLow = rbEvaLow;
    this.rbEvaMiddle = rbEvaMiddle;
    this.rgEva = rgEva;
    this.rvPics = rvPics;
    this.sbClqj = sbClqj;
    this.sbClyj = sbClyj;
    this.sbFwsp = sbFwsp;
    this.sbQhbj = sbQhbj;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRentDays = tvRentDays;
    this.tvVerify = tvVerify;
    this.vLine1 = vLine1;
  }

  /**
   * root supplies layout parameters for the top view, and attachToRoot decides whether the new
   * view is added to root.
   */
  @NonNull
  public static ActivityOrderEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * All parent-aware inflation ends here, with the layout id fixed to activity_order_eva.
   */
  @Deprecated
  @NonNull
  public static ActivityOrderEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaBinding>inflateInternal(inflater, R.layout.activity_order_eva, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent and the default component, which leaves the new view detached.
   */
  @NonNull
  public static ActivityOrderEvaBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityOrderEvaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderEvaBinding>inflateInternal(inflater, R.layout.activity_order_eva, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_order_eva rather than inflating again; the cast in
   * the overload below assumes the view belongs to that layout.
   */
  public static ActivityOrderEvaBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderEvaBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityOrderEvaBinding)bind(component, view, R.layout.activity_order_eva);
  }
}
