/*
 * Gives typed access to the item_select_date layout: a LinearLayout root with a RecyclerView and a
 * TextView. bind resolves rv_date_days before tv_date_month and builds the holder only when both
 * exist; otherwise it throws with the name of the first absent id.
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

public final class ItemSelectDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Only the RecyclerView itself is bound; this class does not set its adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rvDateDays;

  @NonNull
  public final TextView tvDateMonth;

  private ItemSelectDateBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDateDays,
      @NonNull TextView tvDateMonth) {
    this.rootView = rootView;
    this.rvDateDays = rvDateDays;
    this.tvDateMonth = tvDateMonth;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded to the inflater. When it is true the root is added
    // afterwards with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rv_date_days;
      RecyclerView rvDateDays = rootView.findViewById(id);
      if (rvDateDays == null) {
        break missingId;
      }

      id = R.id.tv_date_month;
      TextView tvDateMonth = rootView.findViewById(id);
      if (tvDateMonth == null) {
        break missingId;
      }

      return new ItemSelectDateBinding((LinearLayout) rootView, rvDateDays, tvDateMonth);
    }
    // Runs only after a break, when id holds the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
