/*
 * Minimal binding for the frage_help_list layout, whose only exposed view is a RecyclerView. The
 * abstract class is built by a subclass through the protected constructor, and callers obtain it
 * from the static inflate or bind methods. The overloads without a component use DataBindingUtil's
 * default component. They forward to the overloads that pass R.layout.frage_help_list to
 * ViewDataBinding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class FrageHelpListBinding extends ViewDataBinding {
  @NonNull
  public final RecyclerView rvList;

  protected FrageHelpListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rvList) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rvList = rvList;
  }

  @NonNull
  public static FrageHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates into root, attaching the tree only when attachToRoot is true.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frage_help_list, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static FrageHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<FrageHelpListBinding>inflateInternal(inflater, R.layout.frage_help_list, root, attachToRoot, component);
  }

  @NonNull
  public static FrageHelpListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.frage_help_list, null, false, component)
   */
  @NonNull
  @Deprecated
  public static FrageHelpListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Parentless inflation: the returned root is not attached to anything.
    return ViewDataBinding.<FrageHelpListBinding>inflateInternal(inflater, R.layout.frage_help_list, null, false, component);
  }

  public static FrageHelpListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static FrageHelpListBinding bind(@NonNull View view, @Nullable Object component) {
    // For the cast to hold, view must already be inflated from frage_help_list.
    return (FrageHelpListBinding)bind(component, view, R.layout.frage_help_list);
  }
}
