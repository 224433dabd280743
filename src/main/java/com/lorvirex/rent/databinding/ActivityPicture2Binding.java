/*
 * Exposes the single ImageView of the activity_picture2 layout and offers static factories that
 * inflate that layout or wrap a view that already holds it. Each overload without a component
 * argument supplies DataBindingUtil.getDefaultComponent() and forwards to its component-taking
 * twin, which delegates to ViewDataBinding with R.layout.activity_picture2. The one field is final
 * and set by the protected constructor.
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

import com.lorvirex.rent.R;

/**
 * Abstract so that a subclass finds imgPic and passes it to the constructor.
 */
public abstract class ActivityPicture2Binding extends ViewDataBinding {
  @NonNull
  public final ImageView imgPic;

  protected ActivityPicture2Binding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView imgPic) {
    super(_bindingComponent, _root, _localFieldCount);
    this.imgPic = imgPic;
  }

  /**
   * With attachToRoot false the new root is not added to root, which only supplies layout
   * parameters.
   */
  @NonNull
  public static ActivityPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_picture2, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityPicture2Binding>inflateInternal(inflater, R.layout.activity_picture2, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the caller decides where the root goes.
   */
  @NonNull
  public static ActivityPicture2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_picture2, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityPicture2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityPicture2Binding>inflateInternal(inflater, R.layout.activity_picture2, null, false, component);
  }

  /**
   * Attaches to an existing activity_picture2 view tree instead of creating one.
   */
  public static ActivityPicture2Binding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityPicture2Binding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityPicture2Binding)bind(component, view, R.layout.activity_picture2);
  }
}
