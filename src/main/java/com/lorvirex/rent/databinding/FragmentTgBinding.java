/*
 * Gives typed access to the five views of the fragment_tg layout through the data binding library.
 * The static inflate and bind factories pass the layout id to ViewDataBinding, which builds the
 * concrete subclass and hands the looked-up views to the protected constructor. Overloads without
 * a component use DataBindingUtil.getDefaultComponent() and delegate to the deprecated overloads
 * that take one explicitly. The fields are final and set once in the constructor, so callers read
 * them directly after inflate or bind returns.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;
import com.lorvirex.rent.cusView.RoundImageView;

public abstract class FragmentTgBinding extends ViewDataBinding {
  @NonNull
  public final SleConstraintLayout clHb;

  @NonNull
  public final RoundImageView imgHb;

  @NonNull
  public final ImageView imgQr;

  @NonNull
  public final SleTextButton tvSaveToMobile;

  @NonNull
  public final SleTextButton tvShareWechat;

  /**
   * _localFieldCount is the number of observed local fields and goes straight to the base class;
   * each view argument is stored unchanged in its matching field.
   */
  protected FragmentTgBinding(Object _bindingComponent, View _root, int _localFieldCount,
      SleConstraintLayout clHb, RoundImageView imgHb, ImageView imgQr, SleTextButton tvSaveToMobile,
      SleTextButton tvShareWechat) {
    super(_bindingComponent, _root, _localFieldCount);
    this.clHb = clHb;
    this.imgHb = imgHb;
    this.imgQr = imgQr;
    this.tvSaveToMobile = tvSaveToMobile;
    this.tvShareWechat = tvShareWechat;
  }

  @NonNull
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The layout is inflated against root so its layout params fit that parent, and attachToRoot
    // decides whether it is also added to it.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FragmentTgBinding>inflateInternal(inflater, R.layout.fragment_tg, root, attachToRoot, component);
  }

  @NonNull
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static FragmentTgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent the root is inflated detached (root null, attachToRoot false), so the caller
    // must add binding.getRoot() to a hierarchy itself.
    return ViewDataBinding.<FragmentTgBinding>inflateInternal(inflater, R.layout.fragment_tg, null, false, component);
  }

  public static FragmentTgBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static FragmentTgBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of a fragment_tg layout, because the base bind picks the binding
    // class from the layout id before this cast.
    return (FragmentTgBinding)bind(component, view, R.layout.fragment_tg);
  }
}
