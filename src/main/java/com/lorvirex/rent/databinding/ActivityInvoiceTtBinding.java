/*
 * Gives typed access to the 16 id-bearing views of the activity_invoice_tt layout: seven
 * EditTexts, a RadioGroup, three RadioButtons, two LinearLayouts and three TextViews. It also
 * offers static factories to inflate that layout or bind to an already inflated root. The
 * overloads without a component supply DataBindingUtil's default component and forward to the
 * deprecated ones, which call the data binding runtime with R.layout.activity_invoice_tt.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;

public abstract class ActivityInvoiceTtBinding extends ViewDataBinding {
  @NonNull
  public final EditText etInputEmail;

  @NonNull
  public final EditText etInputKfyh;

  @NonNull
  public final EditText etInputSh;

  @NonNull
  public final EditText etInputTt;

  @NonNull
  public final EditText etInputYhzh;

  @NonNull
  public final EditText etInputZcdh;

  @NonNull
  public final EditText etInputZcdz;

  @NonNull
  public final LinearLayout llType1;

  @NonNull
  public final LinearLayout llType2;

  @NonNull
  public final RadioButton rb3;

  @NonNull
  public final RadioButton rbType1;

  @NonNull
  public final RadioButton rbType2;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final TextView tvDelete;

  @NonNull
  public final TextView tvSubmit;

  @NonNull
  public final TextView tvVerify;

  /**
   * Parameters follow alphabetical field order, and the subclass passes slots in this order;
   * swapping two same-typed views, such as two EditTexts, would compile and silently mix them up.
   */
  protected ActivityInvoiceTtBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText etInputEmail, EditText etInputKfyh, EditText etInputSh, EditText etInputTt,
      EditText etInputYhzh, EditText etInputZcdh, EditText etInputZcdz, LinearLayout llType1,
      LinearLayout llType2, RadioButton rb3, RadioButton rbType1, RadioButton rbType2,
      RadioGroup rgType, TextView tvDelete, TextView tvSubmit, TextView tvVerify) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etInputEmail = etInputEmail;
    this.etInputKfyh = etInputKfyh;
    this.etInputSh = etInputSh;
    this.etInputTt = etInputTt;
    this.etInputYhzh = etInputYhzh;
    this.etInputZcdh = etInputZcdh;
    this.etInputZcdz = etInputZcdz;
    this.llType1 = llType1;
    this.llType2 = llType2;
    this.rb3 = rb3;
    this.rbType1 = rbType1;
    this.rbType2 = rbType2;
    this.rgType = rgType;
    this.tvDelete = tvDelete;
    this.tvSubmit = tvSubmit;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityInvoiceTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true the inflated tree is added to root; with false, root only supplies
    // layout parameters.
    return ViewDataBinding.<ActivityInvoiceTtBinding>inflateInternal(inflater, R.layout.activity_invoice_tt, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityInvoiceTtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityInvoiceTtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the returned root is unattached.
    return ViewDataBinding.<ActivityInvoiceTtBinding>inflateInternal(inflater, R.layout.activity_invoice_tt, null, false, component);
  }

  public static ActivityInvoiceTtBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityInvoiceTtBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the runtime returning this layout's binding type for the root.
    return (ActivityInvoiceTtBinding)bind(component, view, R.layout.activity_invoice_tt);
  }
}
