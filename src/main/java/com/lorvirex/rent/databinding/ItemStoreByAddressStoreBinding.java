/*
 * Gives typed access to the item_store_by_address_store layout: a ConstraintLayout root holding
 * one ImageView and four TextViews. The inflate overloads create the view and pass it to bind,
 * which resolves the five children in a fixed order. It constructs the holder only when all are
 * found. Any absent child stops the lookups and raises a NullPointerException naming that id.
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

import com.lorvirex.rent.R;

public final class ItemStoreByAddressStoreBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgStore;

  @NonNull
  public final TextView tvCarAmount;

  @NonNull
  public final TextView tvDistance;

  @NonNull
  public final TextView tvStoreAddress;

  @NonNull
  public final TextView tvStoreName;

  /**
   * Private; bind is the only caller and passes only non-null views.
   */
  private ItemStoreByAddressStoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgStore, @NonNull TextView tvCarAmount, @NonNull TextView tvDistance,
      @NonNull TextView tvStoreAddress, @NonNull TextView tvStoreName) {
    this.rootView = rootView;
    this.imgStore = imgStore;
    this.tvCarAmount = tvCarAmount;
    this.tvDistance = tvDistance;
    this.tvStoreAddress = tvStoreAddress;
    this.tvStoreName = tvStoreName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreByAddressStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreByAddressStoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true the root is attached by the addView below, so parent must then
    // be non-null.
    View root = inflater.inflate(R.layout.item_store_by_address_store, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreByAddressStoreBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run img_store, tv_car_amount, tv_distance, tv_store_address, tv_store_name. If only
    // tv_distance is missing, the first two succeed, id is left at R.id.tv_distance, and the
    // message names it.
    missingId: {
      id = R.id.img_store;
      ImageView imgStore = rootView.findViewById(id);
      if (imgStore == null) {
        break missingId;
      }

      id = R.id.tv_car_amount;
      TextView tvCarAmount = rootView.findViewById(id);
      if (tvCarAmount == null) {
        break missingId;
      }

      id = R.id.tv_distance;
      TextView tvDistance = rootView.findViewById(id);
      if (tvDistance == null) {
        break missingId;
      }

      id = R.id.tv_store_address;
      TextView tvStoreAddress = rootView.findViewById(id);
      if (tvStoreAddress == null) {
        break missingId;
      }

      id = R.id.tv_store_name;
      TextView tvStoreName = rootView.findViewById(id);
      if (tvStoreName == null) {
        break missingId;
      }

      return new ItemStoreByAddressStoreBinding((ConstraintLayout) rootView, imgStore, tvCarAmount,
          tvDistance, tvStoreAddress, tvStoreName);
    }
    // getResourceName converts the failed id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
