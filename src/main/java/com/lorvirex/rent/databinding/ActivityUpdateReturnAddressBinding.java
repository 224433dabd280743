/*
 * Holds typed references to the views of the activity_update_return_address layout, so callers
 * reach them without looking them up by id: an included title-and-save binding plus seven text
 * views. Each inflate overload ends in ViewDataBinding.inflateInternal with that layout id, and
 * each bind overload ends in ViewDataBinding.bind with the same id. Overloads without a component
 * argument pass DataBindingUtil.getDefaultComponent(). The constructor is protected, so a subclass
 * such as ActivityUpdateReturnAddressBindingImpl supplies the mapped views to it.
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

import com.lorvirex.rent.R;

public abstract class ActivityUpdateReturnAddressBinding extends ViewDataBinding {
  /**
   * This is the binding object of the included title layout, not a plain view, so its own fields
   * are reached through it.
   */
  @NonNull
  public final IncludeCommonTitleSaveBinding inTitle;

  @NonNull
  public final TextView tvOldReturnAddress;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceType;

  @NonNull
  public final TextView tvReturnCarAddress;

  @NonNull
  public final TextView tvReturnStoreType;

  @NonNull
  public final TextView tvSelectReturnCarStore;

  @NonNull
  public final TextView tvVerify;

  protected ActivityUpdateReturnAddressBinding(Object _bindingComponent, View _root,
      int _localFieldCount, IncludeCommonTitleSaveBinding inTitle, TextView tvOldReturnAddress,
      TextView tvPrice, TextView tvPriceType, TextView tvReturnCarAddress,
      TextView tvReturnStoreType, TextView tvSelectReturnCarStore, TextView tvVerify) {
    // The local field count sets how many observable fields the superclass can track for this
    // binding.
    super(_bindingComponent, _root, _localFieldCount);
    this.inTitle = inTitle;
    this.tvOldReturnAddress = tvOldReturnAddress;
    this.tvPrice = tvPrice;
    this.tvPriceType = tvPriceType;
    this.tvReturnCarAddress = tvReturnCarAddress;
    this.tvReturnStoreType = tvReturnStoreType;
    this.tvSelectReturnCarStore = tvSelectReturnCarStore;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityUpdateReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the four-argument overload with the default component, so both routes reach
    // inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_return_address, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters and may be null.
    return ViewDataBinding.<ActivityUpdateReturnAddressBinding>inflateInternal(inflater, R.layout.activity_update_return_address, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityUpdateReturnAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_update_return_address, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityUpdateReturnAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null parent and a false attach flag return a detached tree with no parent layout
    // parameters.
    return ViewDataBinding.<ActivityUpdateReturnAddressBinding>inflateInternal(inflater, R.layout.activity_update_return_address, null, false, component);
  }

  public static ActivityUpdateReturnAddressBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityUpdateReturnAddressBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id tells the superclass which binding to produce for the view, and the cast
    // narrows its general ViewDataBinding result.
    return (ActivityUpdateReturnAddressBinding)bind(component, view, R.layout.activity_update_return_address);
  }
}
