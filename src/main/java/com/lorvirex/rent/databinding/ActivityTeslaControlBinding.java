/*
 * Collects typed references to every id'd view of the layout it inflates: ConstraintLayout and
 * SleConstraintLayout containers, FrameLayouts, ImageViews, LinearLayout groups and TextViews. It
 * also provides static factories that inflate that layout or bind an existing view of it. The
 * fields are final and set once by a subclass through the protected constructor. No values or
 * listeners are applied here, so whatever these views show is written by the code that holds the
 * binding. Overloads without a component forward to the component-taking ones with
 * DataBindingUtil.getDefaultComponent().
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public abstract class ActivityTeslaControlBinding extends ViewDataBinding {
  /**
   * Two plain ConstraintLayouts come first, then three fields typed as SleConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout clCarControl;

  @NonNull
  public final ConstraintLayout clCarInfo;

  /**
   * Typed as SleConstraintLayout rather than ConstraintLayout, so code using this field and the
   * next two can call that class's own methods without a cast.
   */
  @NonNull
  public final SleConstraintLayout clControlMore;

  @NonNull
  public final SleConstraintLayout clSjys;

  @NonNull
  public final SleConstraintLayout clTempControl;

  /**
   * flPlus and flReduce are plain FrameLayouts; any click behavior on them is set by the caller.
   */
  @NonNull
  public final FrameLayout flPlus;

  @NonNull
  public final FrameLayout flReduce;

  /**
   * Several views come in pairs whose second name ends in Control, such as imgBattery and
   * imgBatteryControl or tvName and tvNameControl. They are distinct views, so code that shows the
   * same state in both must update each.
   */
  @NonNull
  public final ImageView imgBattery;

  @NonNull
  public final ImageView imgBatteryControl;

  @NonNull
  public final ImageView imgCar;

  @NonNull
  public final ImageView imgCarControl;

  @NonNull
  public final ImageView imgCarControlMore;

  @NonNull
  public final ImageView imgDaFlashControl;

  @NonNull
  public final ImageView imgDoor;

  @NonNull
  public final ImageView imgDoorControl;

  @NonNull
  public final ImageView imgDriverTempControl;

  @NonNull
  public final ImageView imgHbxControl;

  @NonNull
  public final ImageView imgMdControl;

  @NonNull
  public final ImageView imgQbx;

  @NonNull
  public final ImageView imgQbxControl;

  @NonNull
  public final ImageView imgSjysControl;

  @NonNull
  public final ImageView imgStartCarControl;

  @NonNull
  public final ImageView imgWindowsControl;

  /**
   * The LinearLayout fields are only containers here; showing or hiding a group is left to the
   * caller.
   */
  @NonNull
  public final LinearLayout llCarInfo;

  @NonNull
  public final LinearLayout llCarInfoControl;

  /**
   * llControl and llControl1 are separate LinearLayouts, each bound to its own id in the layout.
   */
  @NonNull
  public final LinearLayout llControl;

  @NonNull
  public final LinearLayout llControl1;

  @NonNull
  public final LinearLayout llLc;

  @NonNull
  public final LinearLayout llLcControl;

  /**
   * The text views are plain TextView, so numbers must be turned into strings first: an int passed
   * to setText is read as a string resource id, not printed.
   */
  @NonNull
  public final TextView tvDlPercent;

  @NonNull
  public final TextView tvDlPercentControl;

  @NonNull
  public final TextView tvDriverTemp;

  @NonNull
  public final TextView tvDriverTempTitle;

  @NonNull
  public final TextView tvInnerWd;

  @NonNull
  public final TextView tvLc;

  @NonNull
  public final TextView tvLcControl;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNameControl;

  @NonNull
  public final TextView tvOuterWd;

  /**
   * The state and its title are separate TextViews; changing the state text leaves the title as
   * the layout set it.
   */
  @NonNull
  public final TextView tvSjysBlueConnectState;

  @NonNull
  public final TextView tvSjysBlueConnectStateTitle;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvStatusControl;

  @NonNull
  public final TextView tvTotalYjLc;

  /**
   * The 44 views arrive in alphabetical order of field name, matching the field declarations. Many
   * share a type, such as 16 ImageViews and 15 TextViews, so a subclass that swaps two arguments
   * still compiles but wires the wrong views.
   */
  protected ActivityTeslaControlBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout clCarControl, ConstraintLayout clCarInfo, SleConstraintLayout clControlMore,
      SleConstraintLayout clSjys, SleConstraintLayout clTempControl, FrameLayout flPlus,
      FrameLayout flReduce, ImageView imgBattery, ImageView imgBatteryControl, ImageView imgCar,
      ImageView imgCarControl, ImageView imgCarControlMore, ImageView imgDaFlashControl,
      ImageView imgDoor, ImageView imgDoorControl, ImageView imgDriverTempControl,
      ImageView imgHbxControl, ImageView imgMdControl, ImageView imgQbx, ImageView imgQbxControl,
      ImageView imgSjysControl, ImageView imgStartCarControl, ImageView imgWindowsControl,
      LinearLayout llCarInfo, LinearLayout llCarInfoControl, LinearLayout llControl,
      LinearLayout llControl1, LinearLayout llLc, LinearLayout llLcControl, TextView tvDlPercent,
      TextView tvDlPercentControl, TextView tvDriverTemp, TextView tvDriverTempTitle,
      TextView tvInnerWd, TextView tvLc, TextView tvLcControl, TextView tvName,
      TextView tvNameControl, TextView tvOuterWd, TextView tvSjysBlueConnectState,
      TextView tvSjysBlueConnectStateTitle, TextView tvStatus, TextView tvStatusControl,
      TextView tvTotalYjLc) {
    // The count goes to ViewDataBinding unchanged; each view is then stored in its field, one to
    // one.
    super(_bindingComponent, _root, _localFieldCount);
    this.clCarControl = clCarControl;
    this.clCarInfo = clCarInfo;
    this.clControlMore = clControlMore;
    this.clSjys = clSjys;
    this.clTempControl = clTempControl;
    this.flPlus = flPlus;
    this.flReduce = flReduce;
    this.imgBattery = imgBattery;
    this.imgBatteryControl = imgBatteryControl;
    this.imgCar = imgCar;
    this.imgCarControl = imgCarControl;
    this.imgCarControlMore = imgCarControlMore;
    this.imgDaFlashControl = imgDaFlashControl;
    this.imgDoor = imgDoor;
    this.imgDoorControl = imgDoorControl;
    this.imgDriverTempControl = imgDriverTempControl;
    this.imgHbxControl = imgHbxControl;
    this.imgMdControl = imgMdControl;
    this.imgQbx = imgQbx;
    this.imgQbxControl = imgQbxControl;
    this.imgSjysControl = imgSjysControl;
    this.imgStartCarControl = imgStartCarControl;
    this.imgWindowsControl = imgWindowsControl;
    this.llCarInfo = llCarInfo;
    this.llCarInfoControl = llCarInfoControl;
    this.llControl = llControl;
    this.llControl1 = llControl1;
    this.llLc = llLc;
    this.llLcControl = llLcControl;
    this.tvDlPercent = tvDlPercent;
    this.tvDlPercentControl = tvDlPercentControl;
    this.tvDriverTemp = tvDriverTemp;
    this.tvDriverTempTitle = tvDriverTempTitle;
    this.tvInnerWd = tvInnerWd;
    this.tvLc = tvLc;
    this.tvLcControl = tvLcControl;
    this.tvName = tvName;
    this.tvNameControl = tvNameControl;
    this.tvOuterWd = tvOuterWd;
    this.tvSjysBlueConnectState = tvSjysBlueConnectState;
    this.tvSjysBlueConnectStateTitle = tvSjysBlueConnectStateTitle;
    this.tvStatus = tvStatus;
    this.tvStatusControl = tvStatusControl;
    this.tvTotalYjLc = tvTotalYjLc;
  }

  @NonNull
  public static ActivityTeslaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Forwards to the four-argument overload with the default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tesla_control, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeslaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout; with attachToRoot false, root only supplies layout parameters.
    return ViewDataBinding.<ActivityTeslaControlBinding>inflateInternal(inflater, R.layout.activity_tesla_control, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityTeslaControlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_tesla_control, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityTeslaControlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Returns a detached view tree that the caller must attach through binding.getRoot().
    return ViewDataBinding.<ActivityTeslaControlBinding>inflateInternal(inflater, R.layout.activity_tesla_control, null, false, component);
  }

  public static ActivityTeslaControlBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityTeslaControlBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated copy of this layout for the cast to hold.
    return (ActivityTeslaControlBinding)bind(component, view, R.layout.activity_tesla_control);
  }
}
