/*
 * Wraps the item_coupon layout, whose root is a SleConstraintLayout, and the twelve child views
 * inside it, from containers such as clInfo and llPrice to text views such as tvPrice and tvUse.
 * inflate creates the view tree and hands it to bind. bind resolves the twelve IDs one after
 * another and constructs the binding only if every lookup succeeds. The fields are public and
 * final, so callers read the views directly after a single bind.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public final class ItemCouponBinding implements ViewBinding {
  /**
   * Kept private and typed as SleConstraintLayout so getRoot can return the concrete root type;
   * bind casts the incoming view to it.
   */
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clInfo;

  @NonNull
  public final FrameLayout flPrice;

  @NonNull
  public final LinearLayoutCompat llDkDays;

  @NonNull
  public final LinearLayoutCompat llPrice;

  @NonNull
  public final AppCompatTextView tvDkDays;

  @NonNull
  public final TextView tvMark;

  @NonNull
  public final AppCompatTextView tvPrice;

  @NonNull
  public final AppCompatTextView tvPriceUnit;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUse;

  private ItemCouponBinding(@NonNull SleConstraintLayout rootView,
      @NonNull ConstraintLayout clInfo, @NonNull FrameLayout flPrice,
      @NonNull LinearLayoutCompat llDkDays, @NonNull LinearLayoutCompat llPrice,
      @NonNull AppCompatTextView tvDkDays, @NonNull TextView tvMark,
      @NonNull AppCompatTextView tvPrice, @NonNull AppCompatTextView tvPriceUnit,
      @NonNull TextView tvRule, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.clInfo = clInfo;
    this.flPrice = flPrice;
    this.llDkDays = llDkDays;
    this.llPrice = llPrice;
    this.tvDkDays = tvDkDays;
    this.tvMark = tvMark;
    this.tvPrice = tvPrice;
    this.tvPriceUnit = tvPriceUnit;
    this.tvRule = tvRule;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attachment, so the inflated root gets no layout parameters from
    // a parent and the caller must add it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCouponBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent here but false for attaching makes inflate return the item_coupon root itself
    // instead of parent, so bind receives the view it expects.
    View root = inflater.inflate(R.layout.item_coupon, parent, false);
    if (attachToParent) {
      // A true flag requires parent to be non-null, since addView is called on it.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCouponBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, from cl_info to tv_use. The first one that returns null breaks
    // out of the block with id still set to that view's ID, and later IDs are never checked.
    missingId: {
      id = R.id.cl_info;
      ConstraintLayout clInfo = rootView.findViewById(id);
      if (clInfo == null) {
        break missingId;
      }

      id = R.id.fl_price;
      FrameLayout flPrice = rootView.findViewById(id);
      if (flPrice == null) {
        break missingId;
      }

      id = R.id.ll_dk_days;
      LinearLayoutCompat llDkDays = rootView.findViewById(id);
      if (llDkDays == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayoutCompat llPrice = rootView.findViewById(id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.tv_dk_days;
      AppCompatTextView tvDkDays = rootView.findViewById(id);
      if (tvDkDays == null) {
        break missingId;
      }

      id = R.id.tv_mark;
      TextView tvMark = rootView.findViewById(id);
      if (tvMark == null) {
        break missingId;
      }

      id = R.id.tv_price;
      AppCompatTextView tvPrice = rootView.findViewById(id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_price_unit;
      AppCompatTextView tvPriceUnit = rootView.findViewById(id);
      if (tvPriceUnit == null) {
        break missingId;
      }

      id = R.id.tv_rule;
      TextView tvRule = rootView.findViewById(id);
      if (tvRule == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = rootView.findViewById(id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = rootView.findViewById(id);
      if (tvUse == null) {
        break missingId;
      }

      // Reaching here means all twelve lookups succeeded. The cast throws ClassCastException if
      // the view passed to bind is not a SleConstraintLayout.
      return new ItemCouponBinding((SleConstraintLayout) rootView, clInfo, flPrice, llDkDays,
          llPrice, tvDkDays, tvMark, tvPrice, tvPriceUnit, tvRule, tvTime, tvTitle, tvUse);
    }
    // Turns the numeric ID into its resource name for the message. For example, if tv_rule is
    // absent, the exception names tv_rule even when tv_time, tv_title and tv_use are also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
