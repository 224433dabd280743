/*
 * Declares typed handles for the activity_dmf views: a Banner from the com.youth.banner library,
 * four ConstraintLayouts, two EditTexts, a RadioGroup, two RadioButtons, a FrameLayout and four
 * TextViews. A concrete subclass resolves those views and passes them to the protected constructor
 * in a fixed order. Callers obtain an instance through the inflate overloads, which default the
 * binding component and load R.layout.activity_dmf, or through bind for a view already inflated
 * from that layout.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;
import com.youth.banner.Banner;

public abstract class ActivityDmfBinding extends ViewDataBinding {
  @NonNull
  public final Banner banner;

  @NonNull
  public final ConstraintLayout clMdOrder;

  @NonNull
  public final ConstraintLayout clName;

  @NonNull
  public final ConstraintLayout clPlatform;

  @NonNull
  public final ConstraintLayout clSfx;

  /**
   * etName and etPrice are final and non-null, so callers read input from them directly, without a
   * view lookup.
   */
  @NonNull
  public final EditText etName;

  @NonNull
  public final EditText etPrice;

  @NonNull
  public final FrameLayout flBanner;

  @NonNull
  public final RadioButton rbLorvirex;

  @NonNull
  public final RadioButton rbThird;

  @NonNull
  public final RadioGroup rgPayType;

  @NonNull
  public final TextView tvOrder;

  @NonNull
  public final TextView tvPlatform;

  @NonNull
  public final TextView tvSfx;

  @NonNull
  public final TextView tvVerify;

  /**
   * The parameters are positional: ActivityDmfBindingImpl casts bindings[15] to the Banner,
   * bindings[10] to clMdOrder, and so on. Reordering them here without changing that subclass
   * would assign the wrong views or throw ClassCastException.
   */
  protected ActivityDmfBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Banner banner, ConstraintLayout clMdOrder, ConstraintLayout clName,
      ConstraintLayout clPlatform, ConstraintLayout clSfx, EditText etName, EditText etPrice,
      FrameLayout flBanner, RadioButton rbLorvirex, RadioButton rbThird, RadioGroup rgPayType,
      TextView tvOrder, TextView tvPlatform, TextView tvSfx, TextView tvVerify) {
    // The local field count must reach ViewDataBinding before any view field is assigned, because
    // Java requires the super call to come first.
    super(_bindingComponent, _root, _localFieldCount);
    this.banner = banner;
    this.clMdOrder = clMdOrder;
    this.clName = clName;
    this.clPlatform = clPlatform;
    this.clSfx = clSfx;
    this.etName = etName;
    this.etPrice = etPrice;
    this.flBanner = flBanner;
    this.rbLorvirex = rbLorvirex;
    this.rbThird = rbThird;
    this.rgPayType = rgPayType;
    this.tvOrder = tvOrder;
    this.tvPlatform = tvPlatform;
    this.tvSfx = tvSfx;
    this.tvVerify = tvVerify;
  }

  @NonNull
  public static ActivityDmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dmf, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDmfBinding>inflateInternal(inflater, R.layout.activity_dmf, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDmfBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_dmf, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityDmfBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Builds the view tree with no parent and without attaching it, then returns the binding for
    // its root.
    return ViewDataBinding.<ActivityDmfBinding>inflateInternal(inflater, R.layout.activity_dmf, null, false, component);
  }

  public static ActivityDmfBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityDmfBinding bind(@NonNull View view, @Nullable Object component) {
    // Works only on a view inflated from activity_dmf, because the layout id selects which binding
    // class the lookup creates.
    return (ActivityDmfBinding)bind(component, view, R.layout.activity_dmf);
  }
}
