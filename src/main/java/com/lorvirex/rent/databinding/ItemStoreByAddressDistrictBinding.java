/*
 * Gives typed access to the item_store_by_address_district layout under a ConstraintLayout root.
 * bind looks up tv_district and v_marker but does not search for the background: clBg is the root
 * view itself, so clBg and getRoot return the same object. A missing child makes bind throw with
 * the name of the first absent id.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemStoreByAddressDistrictBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same instance as rootView, set from a cast in bind rather than from a findViewById lookup.
   */
  @NonNull
  public final ConstraintLayout clBg;

  @NonNull
  public final TextView tvDistrict;

  @NonNull
  public final View vMarker;

  private ItemStoreByAddressDistrictBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBg, @NonNull TextView tvDistrict, @NonNull View vMarker) {
    this.rootView = rootView;
    this.clBg = clBg;
    this.tvDistrict = tvDistrict;
    this.vMarker = vMarker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreByAddressDistrictBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreByAddressDistrictBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_store_by_address_district, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreByAddressDistrictBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before id is first assigned, so a root that is not a ConstraintLayout fails
      // here with ClassCastException before any lookup.
      ConstraintLayout cl_bg = (ConstraintLayout) rootView;

      id = R.id.tv_district;
      TextView tvDistrict = rootView.findViewById(id);
      if (tvDistrict == null) {
        break missingId;
      }

      // vMarker is bound as a plain View, so any widget type under v_marker is accepted.
      id = R.id.v_marker;
      View vMarker = rootView.findViewById(id);
      if (vMarker == null) {
        break missingId;
      }

      return new ItemStoreByAddressDistrictBinding((ConstraintLayout) rootView, cl_bg, tvDistrict,
          vMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
