/*
 * Exposes the views of the popup_order_update_time layout as typed fields on an object built by
 * inflate or bind. Its field set matches PopupOrderTqHcBinding, except that tv_get_time and
 * tv_return_time stand where that class has tv_qz_date and tv_total_day, so code moving between
 * the two classes must switch those fields. inflate creates the FrameLayout tree, bind finds and
 * null-checks all eighteen children in a fixed order, and the private constructor stores them.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.contrarywind.view.WheelView;
import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public final class PopupOrderUpdateTimeBinding implements ViewBinding {
  /**
   * Kept private and returned only by getRoot; the cast in bind makes sure it is a FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llTime;

  /**
   * bind only locates this RecyclerView; it sets no adapter or layout manager on it.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvDateTitle;

  /**
   * Looked up right after tv_date_title in bind, so when it is missing, any later missing view
   * goes unreported.
   */
  @NonNull
  public final TextView tvGetTime;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvReturnTime;

  @NonNull
  public final TextView tvVerify;

  /**
   * Holds a SleTextButton; a tv_yq element of another class makes the unchecked findViewById
   * result throw ClassCastException on assignment in bind.
   */
  @NonNull
  public final SleTextButton tvYq;

  @NonNull
  public final WheelView wlEndTime;

  @NonNull
  public final WheelView wlStartTime;

  /**
   * Private because every argument has already passed bind's null checks, so no check is repeated.
   */
  private PopupOrderUpdateTimeBinding(@NonNull FrameLayout rootView, @NonNull ImageView imgCar,
      @NonNull ImageView imgClose, @NonNull LinearLayout llPrice, @NonNull LinearLayout llTime,
      @NonNull RecyclerView rvList, @NonNull TextView tvCancel, @NonNull TextView tvDate,
      @NonNull TextView tvDateTitle, @NonNull TextView tvGetTime, @NonNull TextView tvModelInfo,
      @NonNull TextView tvModelName, @NonNull TextView tvPay, @NonNull TextView tvPrice,
      @NonNull TextView tvReturnTime, @NonNull TextView tvVerify, @NonNull SleTextButton tvYq,
      @NonNull WheelView wlEndTime, @NonNull WheelView wlStartTime) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.imgClose = imgClose;
    this.llPrice = llPrice;
    this.llTime = llTime;
    this.rvList = rvList;
    this.tvCancel = tvCancel;
    this.tvDate = tvDate;
    this.tvDateTitle = tvDateTitle;
    this.tvGetTime = tvGetTime;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvReturnTime = tvReturnTime;
    this.tvVerify = tvVerify;
    this.tvYq = tvYq;
    this.wlEndTime = wlEndTime;
    this.wlStartTime = wlStartTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderUpdateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, leaving the root detached for the caller to
    // place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderUpdateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout root itself, which bind needs; the
    // parent, when given, only shapes layout params.
    View root = inflater.inflate(R.layout.popup_order_update_time, parent, false);
    if (attachToParent) {
      // attachToParent true needs a non-null parent, or this call throws before any binding
      // exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderUpdateTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks here with id holding that lookup's resource; e.g. with tv_price
    // and wl_start_time both absent, the break fires at tv_price, the thirteenth lookup, and
    // wl_start_time is never searched.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_time;
      LinearLayout llTime = rootView.findViewById(id);
      if (llTime == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = rootView.findViewById(id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_date_title;
      TextView tvDateTitle = rootView.findViewById(id);
      if (tvDateTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_time;
      TextView tvGetTime = rootView.findViewById(id);
      if (tvGetTime == null) {
        break missingId;
      }

      id = R.id.tv_model_info;
      TextView tvModelInfo = rootView.findViewById(id);
      if (tvModelInfo == null) {
        break missingId;
      }

      id = R.id.tv_model_name;
      TextView tvModelName = rootView.findViewById(id);
      if (tvModelName == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_return_time;
      TextView tvReturnTime = rootView.findViewById(id);
      if (tvReturnTime == null) {
        break missingId;
      }

      id = R.id.tv_verify;
      TextView tvVerify = rootView.findViewById(id);
      if (tvVerify == null) {
        break missingId;
      }

      id = R.id.tv_yq;
      SleTextButton tvYq = rootView.findViewById(id);
      if (tvYq == null) {
        break missingId;
      }

      id = R.id.wl_end_time;
      WheelView wlEndTime = rootView.findViewById(id);
      if (wlEndTime == null) {
        break missingId;
      }

      id = R.id.wl_start_time;
      WheelView wlStartTime = rootView.findViewById(id);
      if (wlStartTime == null) {
        break missingId;
      }

      // A rootView that is not a FrameLayout fails here with ClassCastException even though every
      // child lookup succeeded.
      return new PopupOrderUpdateTimeBinding((FrameLayout) rootView, imgCar, imgClose, llPrice,
          llTime, rvList, tvCancel, tvDate, tvDateTitle, tvGetTime, tvModelInfo, tvModelName, tvPay,
          tvPrice, tvReturnTime, tvVerify, tvYq, wlEndTime, wlStartTime);
    }
    // getResourceName turns the int id into a package:type/entry string so the exception names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
