/*
 * Gives direct access to the RecyclerView and the tvAddTt TextView of
 * R.layout.activity_invoice_tt_manager and creates the binding in one of two ways: inflating the
 * layout, or binding a view already inflated from it. The three overloads without a component all
 * fetch DataBindingUtil.getDefaultComponent() first. They then call the overload that does take
 * one, which is where the layout id enters.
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

import com.lorvirex.rent.R;

public abstract class ActivityInvoiceTtManagerBinding extends ViewDataBinding {
  /**
   * The list view of the layout, kept as a final field so it is fetched once rather than looked up
   * each time.
   */
  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final TextView tvAddTt;

  /**
   * Stores the views in the same order the parameters arrive; the superclass call must come first,
   * as Java requires, before the fields are set.
   */
  protected ActivityInvoiceTtManagerBinding(Object _bindingComponent, View _root,
      int _localFieldCount, RecyclerView rvList, TextView tvAddTt) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
    this.tvAddTt = tvAddTt;
  }

  @NonNull
  public static ActivityInvoiceTtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Chains to the four-argument overload, so the default-component lookup happens in one place
    // for this path.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_tt_manager, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceTtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityInvoiceTtManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_tt_manager, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTtManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // Same chain for the no-parent case: default component first, then the overload that inflates
    // with a null parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_invoice_tt_manager, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityInvoiceTtManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passing null and false means the result is detached and carries no layout parameters from a
    // parent.
    return ViewDataBinding.<ActivityInvoiceTtManagerBinding>inflateInternal(inflater, R.layout.activity_invoice_tt_manager, null, false, component);
  }

  public static ActivityInvoiceTtManagerBinding bind(@NonNull View view) {
    // Works on a view inflated elsewhere, for example one placed by setContentView, using the
    // default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityInvoiceTtManagerBinding bind(@NonNull View view, @Nullable Object component) {
    // Casts the result of ViewDataBinding.bind to this type, which holds only for views from
    // R.layout.activity_invoice_tt_manager.
    return (ActivityInvoiceTtManagerBinding)bind(component, view, R.layout.activity_invoice_tt_manager);
  }
}
