/*
 * Gives typed access to the video player view in the activity_store_ly layout, plus static
 * factories that inflate that layout or bind an existing view of it. Each overload without a
 * component argument hands DataBindingUtil.getDefaultComponent() to its component-taking twin,
 * which passes R.layout.activity_store_ly to the base class.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.lorvirex.rent.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityStoreLyBinding extends ViewDataBinding {
  /**
   * A StandardGSYVideoPlayer from the GSYVideoPlayer library; this binding only holds the
   * reference, so setting up playback and releasing the player are left to the caller.
   */
  @NonNull
  public final StandardGSYVideoPlayer player;

  /**
   * The player arrives from a subclass, and the field is fixed once the constructor ends.
   */
  protected ActivityStoreLyBinding(Object _bindingComponent, View _root, int _localFieldCount,
      StandardGSYVideoPlayer player) {
    super(_bindingComponent, _root, _localFieldCount);
    this.player = player;
  }

  @NonNull
  public static ActivityStoreLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_store_ly, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStoreLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root lends layout parameters only and the view is not added to it.
    return ViewDataBinding.<ActivityStoreLyBinding>inflateInternal(inflater, R.layout.activity_store_ly, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityStoreLyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_store_ly, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityStoreLyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // The view comes back without a parent; the caller must attach binding.getRoot().
    return ViewDataBinding.<ActivityStoreLyBinding>inflateInternal(inflater, R.layout.activity_store_ly, null, false, component);
  }

  public static ActivityStoreLyBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityStoreLyBinding bind(@NonNull View view, @Nullable Object component) {
    // The view must be the root of an inflated activity_store_ly layout for this cast to hold.
    return (ActivityStoreLyBinding)bind(component, view, R.layout.activity_store_ly);
  }
}
