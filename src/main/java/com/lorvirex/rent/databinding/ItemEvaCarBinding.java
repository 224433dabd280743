/*
 * Exposes the seven named child views of the item_eva_car layout, including a ShapeableImageView,
 * a RecyclerView and four TextViews, under a ConstraintLayout root. Creation flows from inflate
 * through bind, which resolves every ID under the root and only then calls the private
 * constructor. A missing view ends bind with a NullPointerException that carries the view's
 * resource name. Because the fields are final, the references stay fixed for the binding's
 * lifetime.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.lorvirex.rent.R;

public final class ItemEvaCarBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgEvaLevel;

  @NonNull
  public final ShapeableImageView imgHeader;

  /**
   * Only the RecyclerView reference is held; nothing in this class sets its adapter or layout
   * manager.
   */
  @NonNull
  public final RecyclerView rvPics;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvEva;

  @NonNull
  public final TextView tvName;

  private ItemEvaCarBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgEvaLevel,
      @NonNull ShapeableImageView imgHeader, @NonNull RecyclerView rvPics,
      @NonNull TextView tvContent, @NonNull TextView tvDate, @NonNull TextView tvEva,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.imgEvaLevel = imgEvaLevel;
    this.imgHeader = imgHeader;
    this.rvPics = rvPics;
    this.tvContent = tvContent;
    this.tvDate = tvDate;
    this.tvEva = tvEva;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaCarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaCarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attaching makes inflate return the item_eva_car root rather than parent,
    // which is the view bind must receive.
    View root = inflater.inflate(R.layout.item_eva_car, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaCarBinding bind(@NonNull View rootView) {
    int id;
    // Seven lookups run in declaration order. If, say, img_header is missing, id stays at
    // img_header and rv_pics through tv_name are never searched.
    missingId: {
      id = R.id.img_eva_level;
      ImageView imgEvaLevel = rootView.findViewById(id);
      if (imgEvaLevel == null) {
        break missingId;
      }

      id = R.id.img_header;
      ShapeableImageView imgHeader = rootView.findViewById(id);
      if (imgHeader == null) {
        break missingId;
      }

      id = R.id.rv_pics;
      RecyclerView rvPics = rootView.findViewById(id);
      if (rvPics == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = rootView.findViewById(id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = rootView.findViewById(id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_eva;
      TextView tvEva = rootView.findViewById(id);
      if (tvEva == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      return new ItemEvaCarBinding((ConstraintLayout) rootView, imgEvaLevel, imgHeader, rvPics,
          tvContent, tvDate, tvEva, tvName);
    }
    // The message joins a fixed prefix with the resource name of the ID where the lookups stopped.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
