/*
 * Binds the item_order layout to nineteen child views: a car image, eight text views for order
 * details, eight SleTextButton actions and two plain View separators. inflate creates the tree and
 * passes it to bind, which checks each id in the order the fields are declared. bind abandons the
 * whole binding at the first missing id, so callers get either every field non-null or an
 * exception naming that id. The constructor is private and only stores references to views inside
 * one inflated root.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public final class ItemOrderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final SleTextButton tvEva;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final SleTextButton tvMyKj;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final SleTextButton tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final SleTextButton tvRentAgain;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvRentGetInfo;

  @NonNull
  public final TextView tvRentReturnInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final SleTextButton tvUpdateTime;

  @NonNull
  public final SleTextButton tvWzyjYsq;

  @NonNull
  public final SleTextButton tvXz;

  @NonNull
  public final SleTextButton tvXzRecord;

  /**
   * Typed as plain View, so any widget carrying the v_line1 id satisfies the lookup; no cast
   * narrower than View is applied.
   */
  @NonNull
  public final View vLine1;

  @NonNull
  public final View vLine2;

  private ItemOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull SleTextButton tvEva, @NonNull TextView tvModelInfo, @NonNull TextView tvModelName,
      @NonNull SleTextButton tvMyKj, @NonNull TextView tvOrderNum, @NonNull SleTextButton tvPay,
      @NonNull TextView tvPrice, @NonNull SleTextButton tvRentAgain, @NonNull TextView tvRentDays,
      @NonNull TextView tvRentGetInfo, @NonNull TextView tvRentReturnInfo,
      @NonNull TextView tvStatus, @NonNull SleTextButton tvUpdateTime,
      @NonNull SleTextButton tvWzyjYsq, @NonNull SleTextButton tvXz,
      @NonNull SleTextButton tvXzRecord, @NonNull View vLine1, @NonNull View vLine2) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.tvEva = tvEva;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvMyKj = tvMyKj;
    this.tvOrderNum = tvOrderNum;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvRentAgain = tvRentAgain;
    this.tvRentDays = tvRentDays;
    this.tvRentGetInfo = tvRentGetInfo;
    this.tvRentReturnInfo = tvRentReturnInfo;
    this.tvStatus = tvStatus;
    this.tvUpdateTime = tvUpdateTime;
    this.tvWzyjYsq = tvWzyjYsq;
    this.tvXz = tvXz;
    this.tvXzRecord = tvXzRecord;
    this.vLine1 = vLine1;
    this.vLine2 = vLine2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the item unattached and without parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false so bind receives the layout's root. Passing parent still
    // lets its layout params size the item, and addView then attaches it when asked, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.item_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      // This is the first SleTextButton lookup. Each lookup casts through its declared type, so a
      // view with this id but of another class throws ClassCastException instead of breaking out.
      SleTextButton tvEva = rootView.findViewById(id);
      if (tvEva == null) {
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

      id = R.id.tv_my_kj;
      SleTextButton tvMyKj = rootView.findViewById(id);
      if (tvMyKj == null) {
        break missingId;
      }

      id = R.id.tv_order_num;
      TextView tvOrderNum = rootView.findViewById(id);
      if (tvOrderNum == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      SleTextButton tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_rent_again;
      SleTextButton tvRentAgain = rootView.findViewById(id);
      if (tvRentAgain == null) {
        break missingId;
      }

      id = R.id.tv_rent_days;
      TextView tvRentDays = rootView.findViewById(id);
      if (tvRentDays == null) {
        break missingId;
      }

      id = R.id.tv_rent_get_info;
      TextView tvRentGetInfo = rootView.findViewById(id);
      if (tvRentGetInfo == null) {
        break missingId;
      }

      id = R.id.tv_rent_return_info;
      TextView tvRentReturnInfo = rootView.findViewById(id);
      if (tvRentReturnInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = rootView.findViewById(id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      // tv_update_time is bound as an SleTextButton rather than a TextView, so the layout element
      // must be that class or a subclass.
      SleTextButton tvUpdateTime = rootView.findViewById(id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.tv_wzyj_ysq;
      SleTextButton tvWzyjYsq = rootView.findViewById(id);
      if (tvWzyjYsq == null) {
        break missingId;
      }

      id = R.id.tv_xz;
      SleTextButton tvXz = rootView.findViewById(id);
      if (tvXz == null) {
        break missingId;
      }

      id = R.id.tv_xz_record;
      SleTextButton tvXzRecord = rootView.findViewById(id);
      if (tvXzRecord == null) {
        break missingId;
      }

      // The separators are looked up last, so a layout lacking them still reports any earlier
      // missing id first.
      id = R.id.v_line1;
      View vLine1 = rootView.findViewById(id);
      if (vLine1 == null) {
        break missingId;
      }

      id = R.id.v_line2;
      View vLine2 = rootView.findViewById(id);
      if (vLine2 == null) {
        break missingId;
      }

      // Arguments go in field declaration order. Several of the nineteen positional parameters
      // share a type, so a swapped pair would still compile; this order must match the constructor
      // signature exactly.
      return new ItemOrderBinding((ConstraintLayout) rootView, imgCar, tvEva, tvModelInfo,
          tvModelName, tvMyKj, tvOrderNum, tvPay, tvPrice, tvRentAgain, tvRentDays, tvRentGetInfo,
          tvRentReturnInfo, tvStatus, tvUpdateTime, tvWzyjYsq, tvXz, tvXzRecord, vLine1, vLine2);
    }
    // Example: if tv_pay and v_line2 are both missing, the block breaks at tv_pay after six
    // successful lookups, so only tv_pay is reported. v_line2 surfaces only after tv_pay is
    // restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
