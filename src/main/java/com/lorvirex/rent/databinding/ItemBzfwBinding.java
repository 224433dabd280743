/*
 * View binding for item_bzfw, whose root is a ConstraintLayout with eight required child views.
 * inflate creates the view detached and optionally adds it to parent before calling bind. bind
 * looks up each child by id in a fixed order and either builds the binding with all of them or
 * throws, naming the first id not found. The fields are final, so one binding always refers to the
 * same view instances.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lib.common.view.BackView;
import com.lorvirex.rent.R;

public final class ItemBzfwBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCheck;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTitle;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvNeeded;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final BackView vOpenStatus;

  private ItemBzfwBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCheck,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTitle, @NonNull TextView tvContent,
      @NonNull TextView tvNeeded, @NonNull TextView tvPrice, @NonNull TextView tvTitle,
      @NonNull BackView vOpenStatus) {
    this.rootView = rootView;
    this.imgCheck = imgCheck;
    this.llSelect = llSelect;
    this.llTitle = llTitle;
    this.tvContent = tvContent;
    this.tvNeeded = tvNeeded;
    this.tvPrice = tvPrice;
    this.tvTitle = tvTitle;
    this.vOpenStatus = vOpenStatus;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBzfwBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBzfwBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView afterward keeps bind working on the item's own root
    // rather than on parent; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_bzfw, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBzfwBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // Each lookup sets id before it runs, so a break leaves id at the first missing view. For
    // example, if img_check is found but ll_select is not, the error names ll_select and the
    // remaining six lookups are skipped.
    missingId: {
      id = R.id.img_check;
      ImageView imgCheck = rootView.findViewById(id);
      if (imgCheck == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = rootView.findViewById(id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_title;
      LinearLayout llTitle = rootView.findViewById(id);
      if (llTitle == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_needed;
      TextView tvNeeded = rootView.findViewById(id);
      if (tvNeeded == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      // vOpenStatus is looked up as a BackView, so a view of another type under v_open_status
      // fails with ClassCastException rather than reaching the null check.
      id = R.id.v_open_status;
      BackView vOpenStatus = rootView.findViewById(id);
      if (vOpenStatus == null) {
        break missingId;
      }

      // This is reached only when all eight lookups returned non-null. A root that is not a
      // ConstraintLayout fails this cast.
      return new ItemBzfwBinding((ConstraintLayout) rootView, imgCheck, llSelect, llTitle,
          tvContent, tvNeeded, tvPrice, tvTitle, vOpenStatus);
    }
    // getResourceName turns the int id into its package:type/name form, so the message shows a
    // readable id instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
