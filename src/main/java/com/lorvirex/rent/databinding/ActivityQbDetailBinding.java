/*
 * Exposes the seven views of the activity_qb_detail layout, which are an ImageView, a
 * RecyclerView, an AppCompatTextView and four TextViews, and offers static factories that inflate
 * that layout or wrap a view that already holds it. Each overload without a component argument
 * supplies DataBindingUtil.getDefaultComponent() and forwards to its component-taking form, which
 * delegates to ViewDataBinding with R.layout.activity_qb_detail. The fields are final and set once
 * by the protected constructor.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

/**
 * Abstract so that a subclass performs the view lookup; callers work with the fields.
 */
public abstract class ActivityQbDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvDes;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  /**
   * tvCount, tvDes, tvLabel and tvPrice share the TextView type, so the argument order alone
   * decides which view each field holds.
   */
  protected ActivityQbDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, RecyclerView rvList, AppCompatTextView tvBuy, TextView tvCount,
      TextView tvDes, TextView tvLabel, TextView tvPrice) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.rvList = rvList;
    this.tvBuy = tvBuy;
    this.tvCount = tvCount;
    this.tvDes = tvDes;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
  }

  /**
   * attachToRoot false leaves the root detached, with root used only for layout parameters.
   */
  @NonNull
  public static ActivityQbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQbDetailBinding>inflateInternal(inflater, R.layout.activity_qb_detail, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent; the caller must attach the returned root.
   */
  @NonNull
  public static ActivityQbDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_qb_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityQbDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityQbDetailBinding>inflateInternal(inflater, R.layout.activity_qb_detail, null, false, component);
  }

  /**
   * Wraps a view that already holds activity_qb_detail rather than inflating a new tree.
   */
  public static ActivityQbDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityQbDetailBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityQbDetailBinding)bind(component, view, R.layout.activity_qb_detail);
  }
}
