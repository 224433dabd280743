/*
 * Declares the typed view fields for the order creation layout and the static entry points that
 * inflate or bind it. The inflate overloads load R.layout.activity_order_create through
 * ViewDataBinding.inflateInternal, and bind attaches to a view already inflated from that layout.
 * Either way, the concrete subclass built for the layout fills every field once, in the protected
 * constructor. Fields are final, so each reference is fixed for the binding's lifetime. The class
 * declares no variables, so any view content comes from the owning code.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivityOrderCreateBinding extends ViewDataBinding {
  /**
   * Every field is non-null because the subclass casts an array slot to each declared type, so a
   * view's type in the layout must match its field.
   */
  @NonNull
  public final ConstraintLayout clReturnCarInfo;

  /**
   * The only EditText here, so the only field whose text the user can change directly.
   */
  @NonNull
  public final EditText etCompanyCode;

  @NonNull
  public final FrameLayout flAlipayXy;

  @NonNull
  public final FrameLayout flCityLimit;

  @NonNull
  public final FrameLayout flUpdateInfo;

  @NonNull
  public final ImageView imgAgreeProtocol;

  @NonNull
  public final ImageView imgAlipayXySelected;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgGetCarSm;

  @NonNull
  public final ImageView imgReturnCarSm;

  /**
   * Not a View but the binding of an included layout, with its own dirty state; the subclass
   * forwards invalidation, lifecycle owner and execution to it.
   */
  @NonNull
  public final IncludeCommonTitleSaveBinding inTitle;

  @NonNull
  public final LinearLayout llProtocol;

  @NonNull
  public final LinearLayout llQhCarInfo;

  /**
   * Like rvYj, it shows nothing until the owning code gives it an adapter; this binding sets none.
   */
  @NonNull
  public final RecyclerView rvBzfw;

  @NonNull
  public final RecyclerView rvYj;

  /**
   * Typed AppCompatTextView, as is tvQcInfo, so the subclass's cast must use that same type.
   */
  @NonNull
  public final AppCompatTextView tvAreaInfo;

  @NonNull
  public final TextView tvCarName;

  @NonNull
  public final TextView tvCityLimit;

  @NonNull
  public final TextView tvCzr;

  @NonNull
  public final TextView tvCzrTitle;

  @NonNull
  public final TextView tvFyDetail;

  @NonNull
  public final TextView tvGetAddressTitle;

  @NonNull
  public final TextView tvGetCarAddress;

  @NonNull
  public final TextView tvGetCarSm;

  @NonNull
  public final TextView tvGetCarSmSpend;

  @NonNull
  public final TextView tvGetCarStore;

  @NonNull
  public final TextView tvGetCarTime;

  @NonNull
  public final TextView tvGetCarType;

  @NonNull
  public final TextView tvGetCarWeek;

  @NonNull
  public final TextView tvGetTitle;

  @NonNull
  public final TextView tvKj;

  @NonNull
  public final TextView tvPay;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvPriceTitle;

  @NonNull
  public final AppCompatTextView tvQcInfo;

  @NonNull
  public final TextView tvQyNoZk;

  @NonNull
  public final TextView tvReturnAddressTitle;

  @NonNull
  public final TextView tvReturnCarAddress;

  @NonNull
  public final TextView tvReturnCarSm;

  @NonNull
  public final TextView tvReturnCarSmSpend;

  @NonNull
  public final TextView tvReturnCarStore;

  @NonNull
  public final TextView tvReturnCarTime;

  @NonNull
  public final TextView tvReturnCarType;

  @NonNull
  public final TextView tvReturnCarWeek;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvSelectGetCarStore;

  @NonNull
  public final TextView tvSelectReturnCarStore;

  @NonNull
  public final TextView tvTotalRentDays;

  @NonNull
  public final TextView tvTotalRentDays2;

  @NonNull
  public final TextView tvUnAddCzr;

  @NonNull
  public final TextView tvUserProtocol;

  @NonNull
  public final TextView tvVerifyUpdate;

  @NonNull
  public final TextView tvYhPrice;

  @NonNull
  public final TextView tvYhqJf;

  @NonNull
  public final TextView tvYjHelp;

  @NonNull
  public final TextView tvZcbxHelp;

  /**
   * Parameters follow the field names in alphabetical order, and the subclass passes its array
   * slots in that same order. Since most are TextView, swapping two of them still compiles but
   * shows data in the wrong view. _localFieldCount sizes the parent's table of observed fields;
   * the subclass passes 1, for the included title.
   */
  protected ActivityOrderCreateBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clReturnCarInfo, EditText etCompanyCode, FrameLayout flAlipayXy,
      FrameLayout flCityLimit, FrameLayout flUpdateInfo, ImageView imgAgreeProtocol,
      ImageView imgAlipayXySelected, ImageView imgCar, ImageView imgGetCarSm,
      ImageView imgReturnCarSm, IncludeCommonTitleSaveBinding inTitle, LinearLayout llProtocol,
      LinearLayout llQhCarInfo, RecyclerView rvBzfw, RecyclerView rvYj,
      AppCompatTextView tvAreaInfo, TextView tvCarName, TextView tvCityLimit, TextView tvCzr,
      TextView tvCzrTitle, TextView tvFyDetail, TextView tvGetAddressTitle,
      TextView tvGetCarAddress, TextView tvGetCarSm, TextView tvGetCarSmSpend,
      TextView tvGetCarStore, TextView tvGetCarTime, TextView tvGetCarType, TextView tvGetCarWeek,
      TextView tvGetTitle, TextView tvKj, TextView tvPay, TextView tvPrice, TextView tvPriceTitle,
      AppCompatTextView tvQcInfo, TextView tvQyNoZk, TextView tvReturnAddressTitle,
      TextView tvReturnCarAddress, TextView tvReturnCarSm, TextView tvReturnCarSmSpend,
      TextView tvReturnCarStore, TextView tvReturnCarTime, TextView tvReturnCarType,
      TextView tvReturnCarWeek, TextView tvReturnTitle, TextView tvSelectGetCarStore,
      TextView tvSelectReturnCarStore, TextView tvTotalRentDays, TextView tvTotalRentDays2,
      TextView tvUnAddCzr, TextView tvUserProtocol, TextView tvVerifyUpdate, TextView tvYhPrice,
      TextView tvYhqJf, TextView tvYjHelp, TextView tvZcbxHelp) {
    // The parent must be built first; the assignments after it only store references and do no
    // view work.
    super(_bindingComponent, _root, _localFieldCount);
    this.clReturnCarInfo = clReturnCarInfo;
    this.etCompanyCode = etCompanyCode;
    this.flAlipayXy = flAlipayXy;
    this.flCityLimit = flCityLimit;
    this.flUpdateInfo = flUpdateInfo;
    this.imgAgreeProtocol = imgAgreeProtocol;
    this.imgAlipayXySelected = imgAlipayXySelected;
    this.imgCar = imgCar;
    this.imgGetCarSm = imgGetCarSm;
    this.imgReturnCarSm = imgReturnCarSm;
    this.inTitle = inTitle;
    this.llProtocol = llProtocol;
    this.llQhCarInfo = llQhCarInfo;
    this.rvBzfw = rvBzfw;
    this.rvYj = rvYj;
    this.tvAreaInfo = tvAreaInfo;
    this.tvCarName = tvCarName;
    this.tvCityLimit = tvCityLimit;
    this.tvCzr = tvCzr;
    this.tvCzrTitle = tvCzrTitle;
    this.tvFyDetail = tvFyDetail;
    this.tvGetAddressTitle = tvGetAddressTitle;
    this.tvGetCarAddress = tvGetCarAddress;
    this.tvGetCarSm = tvGetCarSm;
    this.tvGetCarSmSpend = tvGetCarSmSpend;
    this.tvGetCarStore = tvGetCarStore;
    this.tvGetCarTime = tvGetCarTime;
    this.tvGetCarType = tvGetCarType;
    this.tvGetCarWeek = tvGetCarWeek;
    this.tvGetTitle = tvGetTitle;
    this.tvKj = tvKj;
    this.tvPay = tvPay;
    this.tvPrice = tvPrice;
    this.tvPriceTitle = tvPriceTitle;
    this.tvQcInfo = tvQcInfo;
    this.tvQyNoZk = tvQyNoZk;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnCarAddress = tvReturnCarAddress;
    this.tvReturnCarSm = tvReturnCarSm;
    this.tvReturnCarSmSpend = tvReturnCarSmSpend;
    this.tvReturnCarStore = tvReturnCarStore;
    this.tvReturnCarTime = tvReturnCarTime;
    this.tvReturnCarType = tvReturnCarType;
    this.tvReturnCarWeek = tvReturnCarWeek;
    this.tvReturnTitle = tvReturnTitle;
    this.tvSelectGetCarStore = tvSelectGetCarStore;
    this.tvSelectReturnCarStore = tvSelectReturnCarStore;
    this.tvTotalRentDays = tvTotalRentDays;
    this.tvTotalRentDays2 = tvTotalRentDays2;
    this.tvUnAddCzr = tvUnAddCzr;
    this.tvUserProtocol = tvUserProtocol;
    this.tvVerifyUpdate = tvVerifyUpdate;
    this.tvYhPrice = tvYhPrice;
    this.tvYhqJf = tvYhqJf;
    this.tvYjHelp = tvYjHelp;
    this.tvZcbxHelp = tvZcbxHelp;
  }

  /**
   * Uses the app's default binding component. With a non-null root and attachToRoot false, root
   * only supplies layout parameters and the view is not added to it; with attachToRoot true, the
   * view is added to root.
   */
  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates the layout and builds the binding registered for this layout id,
    // and the result is returned as this type.
    return ViewDataBinding.<ActivityOrderCreateBinding>inflateInternal(inflater, R.layout.activity_order_create, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root view has no parent layout parameters until it is
    // attached somewhere.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityOrderCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityOrderCreateBinding>inflateInternal(inflater, R.layout.activity_order_create, null, false, component);
  }

  /**
   * The view must be the root of an inflated activity_order_create layout; the default component
   * is used.
   */
  public static ActivityOrderCreateBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityOrderCreateBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding's static bind with this layout id; the cast holds because the
    // binding is built for that id.
    return (ActivityOrderCreateBinding)bind(component, view, R.layout.activity_order_create);
  }
}
