/*
 * View binding for item_car_model, a ConstraintLayout root with one image view and six text views.
 * inflate builds the view detached, adds it to parent when attachToParent is true, and calls bind.
 * bind resolves the seven children by id in a fixed order, so the fields of a binding are set once
 * and never change. Any child not found makes bind throw a NullPointerException naming it instead
 * of returning a binding with a null field.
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

public final class ItemCarModelBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final TextView tvBgljs;

  @NonNull
  public final TextView tvDayAvg;

  @NonNull
  public final TextView tvLcs;

  @NonNull
  public final TextView tvModel;

  @NonNull
  public final TextView tvSeat;

  @NonNull
  public final TextView tvYd;

  private ItemCarModelBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgCar,
      @NonNull TextView tvBgljs, @NonNull TextView tvDayAvg, @NonNull TextView tvLcs,
      @NonNull TextView tvModel, @NonNull TextView tvSeat, @NonNull TextView tvYd) {
    this.rootView = rootView;
    this.imgCar = imgCar;
    this.tvBgljs = tvBgljs;
    this.tvDayAvg = tvDayAvg;
    this.tvLcs = tvLcs;
    this.tvModel = tvModel;
    this.tvSeat = tvSeat;
    this.tvYd = tvYd;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCarModelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation, so bind always receives the item root. When
    // attachToParent is true, parent must not be null.
    View root = inflater.inflate(R.layout.item_car_model, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCarModelBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view so a missing one can be reported by name.
    int id;
    // id is set before each findViewById, so after a break it names the first view not found. For
    // example, if the first four lookups succeed but tv_model is missing, the message names
    // tv_model and tv_seat and tv_yd are never looked up.
    missingId: {
      id = R.id.img_car;
      ImageView imgCar = rootView.findViewById(id);
      if (imgCar == null) {
        break missingId;
      }

      id = R.id.tv_bgljs;
      TextView tvBgljs = rootView.findViewById(id);
      if (tvBgljs == null) {
        break missingId;
      }

      id = R.id.tv_day_avg;
      TextView tvDayAvg = rootView.findViewById(id);
      if (tvDayAvg == null) {
        break missingId;
      }

      id = R.id.tv_lcs;
      TextView tvLcs = rootView.findViewById(id);
      if (tvLcs == null) {
        break missingId;
      }

      id = R.id.tv_model;
      TextView tvModel = rootView.findViewById(id);
      if (tvModel == null) {
        break missingId;
      }

      id = R.id.tv_seat;
      TextView tvSeat = rootView.findViewById(id);
      if (tvSeat == null) {
        break missingId;
      }

      // tv_yd is the last required view; passing this check means all seven children exist.
      id = R.id.tv_yd;
      TextView tvYd = rootView.findViewById(id);
      if (tvYd == null) {
        break missingId;
      }

      // Seven children plus the root, which must be a ConstraintLayout for this cast to succeed.
      return new ItemCarModelBinding((ConstraintLayout) rootView, imgCar, tvBgljs, tvDayAvg, tvLcs,
          tvModel, tvSeat, tvYd);
    }
    // The resource name resolved from id becomes the message, so the failure points to a specific
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
