/*
 * Exposes typed references to the 27 id-bearing views of the activity_invoice_detail layout, and
 * static factories that inflate that layout or bind to an existing root. The overloads without a
 * component argument add DataBindingUtil's default component and forward to the deprecated ones,
 * which call the data binding runtime with R.layout.activity_invoice_detail. The class declares no
 * variable setters, so callers fill the views directly through the public fields.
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
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public abstract class ActivityInvoiceDetailBinding extends ViewDataBinding {
  @NonNull
  public final TextView etInputEmail;

  @NonNull
  public final TextView etInputKfyh;

  @NonNull
  public final TextView etInputSh;

  @NonNull
  public final TextView etInputTt;

  @NonNull
  public final TextView etInputYhzh;

  @NonNull
  public final TextView etInputZcdh;

  @NonNull
  public final TextView etInputZcdz;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final LinearLayout llKhyh;

  @NonNull
  public final LinearLayout llTtInfo;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final LinearLayout llYhzh;

  @NonNull
  public final LinearLayout llZcdh;

  @NonNull
  public final LinearLayout llZcdz;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final SleTextButton tvDownload;

  @NonNull
  public final TextView tvFpType;

  @NonNull
  public final TextView tvInvoicePrice;

  @NonNull
  public final TextView tvModelInfo;

  @NonNull
  public final TextView tvModelName;

  @NonNull
  public final TextView tvOrderNum;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRentDays;

  @NonNull
  public final TextView tvRentGetInfo;

  @NonNull
  public final TextView tvRentReturnInfo;

  @NonNull
  public final View vLine1;

  /**
   * Parameters are in alphabetical order of field name, and subclasses must pass views in exactly
   * this order; since most are TextView, a misplaced argument would still compile and silently
   * swap two views.
   */
  protected ActivityInvoiceDetailBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView etInputEmail, TextView etInputKfyh, TextView etInputSh,
      TextView etInputTt, TextView etInputYhzh, TextView etInputZcdh, TextView etInputZcdz,
      ImageView imgCar, LinearLayout llKhyh, LinearLayout llTtInfo, LinearLayout llType1,
      LinearLayout llType2, LinearLayout llYhzh, LinearLayout llZcdh, LinearLayout llZcdz,
      RecyclerView rvList, SleTextButton tvDownload, TextView tvFpType, TextView tvInvoicePrice,
      TextView tvModelInfo, TextView tvModelName, TextView tvOrderNum, TextView tvPrice,
      TextView tvRentDays, TextView tvRentGetInfo, TextView tvRentReturnInfo, View vLine1) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputEmail = etInputEmail;
    this.etInputKfyh = etInputKfyh;
    this.etInputSh = etInputSh;
    this.etInputTt = etInputTt;
    this.etInputYhzh = etInputYhzh;
    this.etInputZcdh = etInputZcdh;
    this.etInputZcdz = etInputZcdz;
    this.imgCar = imgCar;
    this.llKhyh = llKhyh;
    this.llTtInfo = llTtInfo;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.llYhzh = llYhzh;
    this.llZcdh = llZcdh;
    this.llZcdz = llZcdz;
    this.rvList = rvList;
    this.tvDownload = tvDownload;
    this.tvFpType = tvFpType;
    this.tvInvoicePrice = tvInvoicePrice;
    this.tvModelInfo = tvModelInfo;
    this.tvModelName = tvModelName;
    this.tvOrderNum = tvOrderNum;
    this.tvPrice = tvPrice;
    this.tvRentDays = tvRentDays;
    this.tvRentGetInfo = tvRentGetInfo;
    this.tvRentReturnInfo = tvRentReturnInfo;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent, so the root comes back unattached.
    return ViewDataBinding.<ActivityInvoiceDetailBinding>inflateInternal(inflater, R.layout.activity_invoice_detail, null, false, component);
  }

  public static ActivityInvoiceDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the runtime maps this layout id to a binding of this type.
    return (ActivityInvoiceDetailBinding)bind(component, view, R.layout.activity_invoice_detail);
  }
}
