/*
 * Wraps the item_invoice_tt layout so callers reach its image and title views through final fields
 * instead of repeated lookups. Both inflate overloads build the view tree and hand it to bind.
 * bind resolves each required view once and either returns a filled binding or throws, naming the
 * first id it could not find. The constructor is private, so bind is the only way to get an
 * instance.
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

public final class ItemInvoiceTtBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgUpdate;

  @NonNull
  public final TextView tvTitle;

  private ItemInvoiceTtBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgUpdate,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgUpdate = imgUpdate;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root, sized with
    // the parent's layout params, rather than the parent. Attaching is then done by hand so bind
    // still receives the inflated root. With attachToParent true the parent must be non-null.
    View root = inflater.inflate(R.layout.item_invoice_tt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceTtBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.img_update;
      ImageView imgUpdate = rootView.findViewById(id);
      if (imgUpdate == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = rootView.findViewById(id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemInvoiceTtBinding((ConstraintLayout) rootView, imgUpdate, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
