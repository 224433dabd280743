/*
 * Abstract binding for the activity_wdhb layout that gives callers typed references to its view
 * pager, page indicator and recycler list. The inflate overloads build a new view tree from that
 * layout, and the bind overloads wrap a view that already exists. Each shorter overload fills in
 * DataBindingUtil's default component and forwards to a longer one, which calls ViewDataBinding
 * with R.layout.activity_wdhb.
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
import androidx.viewpager.widget.ViewPager;

import com.lorvirex.rent.R;
import com.rd.PageIndicatorView;

public abstract class ActivityWdhbBinding extends ViewDataBinding {
  @NonNull
  public final PageIndicatorView pageIndicatorView;

  @NonNull
  public final RecyclerView rvList;

  @NonNull
  public final ViewPager vPager;

  /**
   * Subclasses pass in views already found under the root, so the final fields are set once here
   * and never change.
   */
  protected ActivityWdhbBinding(Object _bindingComponent, View _root, int _localFieldCount,
      PageIndicatorView pageIndicatorView, RecyclerView rvList, ViewPager vPager) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pageIndicatorView = pageIndicatorView;
    this.rvList = rvList;
    this.vPager = vPager;
  }

  @NonNull
  public static ActivityWdhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wdhb, root, attachToRoot, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWdhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is false, the parent only supplies layout parameters and the new root is
    // not added to it.
    return ViewDataBinding.<ActivityWdhbBinding>inflateInternal(inflater, R.layout.activity_wdhb, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWdhbBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.inflate(inflater, R.layout.activity_wdhb, null, false, component)
   */
  @NonNull
  @Deprecated
  public static ActivityWdhbBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent the new tree is attached nowhere, so the caller must add the binding's
    // root to a container itself.
    return ViewDataBinding.<ActivityWdhbBinding>inflateInternal(inflater, R.layout.activity_wdhb, null, false, component);
  }

  public static ActivityWdhbBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  /**
   * @Deprecated Use DataBindingUtil.bind(view, component)
   */
  @Deprecated
  public static ActivityWdhbBinding bind(@NonNull View view, @Nullable Object component) {
    // The layout id is fixed to activity_wdhb, so the view passed in is expected to be the root of
    // that layout.
    return (ActivityWdhbBinding)bind(component, view, R.layout.activity_wdhb);
  }
}
