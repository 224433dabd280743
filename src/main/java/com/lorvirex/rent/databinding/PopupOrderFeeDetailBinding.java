/*
 * Binds the popup_order_fee_detail layout to typed fields. inflate builds the view tree, bind
 * finds seven child views by id under the LinearLayout root, and the private constructor stores
 * them. Since bind is the only caller of the constructor, every public field on an instance is
 * non-null; if any id is absent, bind throws instead of returning a binding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class PopupOrderFeeDetailBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the view it receives; getRoot returns this same
   * instance.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgHelp;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvKj;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final TextView tvTotalPrice;

  private PopupOrderFeeDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
      @NonNull ImageView imgHelp, @NonNull RecyclerView rvList, @NonNull TextView tvKj,
      @NonNull TextView tvPay, @NonNull TextView tvPriceTitle, @NonNull TextView tvTotalPrice) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.imgHelp = imgHelp;
    this.rvList = rvList;
    this.tvKj = tvKj;
    this.tvPay = tvPay;
    this.tvPriceTitle = tvPriceTitle;
    this.tvTotalPrice = tvTotalPrice;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached and gets no parent-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupOrderFeeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false so inflate returns the layout's own root for bind; a non-null
    // parent still supplies matching layout params.
    View root = inflater.inflate(R.layout.popup_order_fee_detail, parent, false);
    if (attachToParent) {
      // Passing attachToParent true requires a non-null parent, or this call throws before any
      // binding exists.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupOrderFeeDetailBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in declared order and stop at the first null, so only the first missing id is
    // reported; e.g. if tv_pay and tv_total_price are both absent, id holds R.id.tv_pay when the
    // break fires.
    missingId: {
      id = R.id.img_close;
      ImageView imgClose = rootView.findViewById(id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.img_help;
      ImageView imgHelp = rootView.findViewById(id);
      if (imgHelp == null) {
        break missingId;
      }

      id = R.id.rv_list;
      RecyclerView rvList = rootView.findViewById(id);
      if (rvList == null) {
        break missingId;
      }

      id = R.id.tv_kj;
      TextView tvKj = rootView.findViewById(id);
      if (tvKj == null) {
        break missingId;
      }

      id = R.id.tv_pay;
      TextView tvPay = rootView.findViewById(id);
      if (tvPay == null) {
        break missingId;
      }

      id = R.id.tv_price_title;
      TextView tvPriceTitle = rootView.findViewById(id);
      if (tvPriceTitle == null) {
        break missingId;
      }

      id = R.id.tv_total_price;
      TextView tvTotalPrice = rootView.findViewById(id);
      if (tvTotalPrice == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout, even when every child was
      // found.
      return new PopupOrderFeeDetailBinding((LinearLayout) rootView, imgClose, imgHelp, rvList,
          tvKj, tvPay, tvPriceTitle, tvTotalPrice);
    }
    // Reached only through a break; getResourceName expands the saved id into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
