/*
 * Gives typed access to the item_store_by_address layout: a LinearLayout root holding a
 * RecyclerView and a TextView. bind finds rv_stores and then tv_district and builds the holder
 * only when both are present; otherwise it throws with the name of the first missing id.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemStoreByAddressBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView reference is held; nothing here sets its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvStores;

  @NonNull
  public final TextView tvDistrict;

  private ItemStoreByAddressBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvStores,
      @NonNull TextView tvDistrict) {
    this.rootView = rootView;
    this.rvStores = rvStores;
    this.tvDistrict = tvDistrict;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreByAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreByAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; the explicit addView below does, and it needs parent to be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_by_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreByAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_stores;
      RecyclerView rvStores = rootView.findViewById(id);
      if (rvStores == null) {
        break missingId;
      }

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a top element that is not a LinearLayout fails
      // with ClassCastException.
      return new ItemStoreByAddressBinding((LinearLayout) rootView, rvStores, tvDistrict);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
