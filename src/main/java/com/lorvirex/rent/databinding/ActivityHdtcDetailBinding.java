/*
 * Holds typed references to the five views of R.layout.activity_hdtc_detail, one ImageView and
 * four TextViews, and offers static factories that either inflate that layout or wrap a view
 * already inflated from it. Each factory without a component argument reads
 * DataBindingUtil.getDefaultComponent() and passes it to its twin that takes one. That twin does
 * the work through ViewDataBinding.inflateInternal or bind, always with the same layout id.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

/**
 * Abstract with a protected constructor, so callers get instances only from the factories below,
 * which return a concrete subclass.
 */
public abstract class ActivityHdtcDetailBinding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvRule;

  @NonNull
  public final TextView tvUseModel;

  @NonNull
  public final TextView tvUseStore;

  /**
   * Receives views already located in the inflated tree and stores each once in a final field, so
   * callers read them directly instead of searching the tree by id; _localFieldCount goes to
   * ViewDataBinding unchanged.
   */
  protected ActivityHdtcDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic, TextView tvOrder, TextView tvRule, TextView tvUseModel,
      TextView tvUseStore) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
    this.tvOrder = tvOrder;
    this.tvRule = tvRule;
    this.tvUseModel = tvUseModel;
    this.tvUseStore = tvUseStore;
  }

  @NonNull
  public static ActivityHdtcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever component was last registered as the default; if none was registered, that
    // value is null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hdtc_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHdtcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot go to the inflater unchanged: with true the new tree is added to root,
    // with false root only supplies layout parameters for the new root view.
    return ViewDataBinding.<ActivityHdtcDetailBinding>inflateInternal(inflater, R.layout.activity_hdtc_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityHdtcDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_hdtc_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityHdtcDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent with false returns a detached tree whose root layout parameters have no parent
    // to be resolved against.
    return ViewDataBinding.<ActivityHdtcDetailBinding>inflateInternal(inflater, R.layout.activity_hdtc_detail, null, false, component);
  }

  public static ActivityHdtcDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityHdtcDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the view having been inflated from R.layout.activity_hdtc_detail.
    return (ActivityHdtcDetailBinding)bind(component, view, R.layout.activity_hdtc_detail);
  }
}
