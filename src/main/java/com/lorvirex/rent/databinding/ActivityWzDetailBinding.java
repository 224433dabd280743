/*
 * Abstract binding for the activity_wz_detail layout, exposing a list, four text views, a
 * SleTextButton and a plain divider View. The inflate overloads create the layout's view tree, and
 * the bind overloads wrap a root that already exists. The shorter overloads fill in
 * DataBindingUtil's default component and forward to the longer ones, which hand
 * R.layout.activity_wz_detail to ViewDataBinding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public abstract class ActivityWzDetailBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvPicTitle;

  @NonNull
  public final SleTextButton tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine1;

  /**
   * All seven views come in already found under the root. Each one is kept in a final field for
   * the binding's life.
   */
  protected ActivityWzDetailBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList, TextView tvContent, TextView tvPicTitle, SleTextButton tvStatus,
      TextView tvTime, TextView tvTitle, View vLine1) {
    // The local field count is passed up unchanged; the subclass decides how many observables it
    // watches.
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvContent = tvContent;
    this.tvPicTitle = tvPicTitle;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine1 = vLine1;
  }

  @NonNull
  public static ActivityWzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wz_detail, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only provides layout parameters and does not receive the
    // new root.
    return ViewDataBinding.<ActivityWzDetailBinding>inflateInternal(inflater, R.layout.activity_wz_detail, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWzDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wz_detail, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWzDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and false leave the new tree detached, so the caller must add the binding's
    // root itself.
    return ViewDataBinding.<ActivityWzDetailBinding>inflateInternal(inflater, R.layout.activity_wz_detail, null, false, component);
  }

  public static ActivityWzDetailBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWzDetailBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed, so the view passed in should be the root of activity_wz_detail.
    return (ActivityWzDetailBinding)bind(component, view, R.layout.activity_wz_detail);
  }
}
