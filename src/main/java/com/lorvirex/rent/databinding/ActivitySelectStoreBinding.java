/*
 * Exposes fifteen views of the activity_select_store layout as typed, non-null fields. These are
 * three page containers, a stores container, five RecyclerViews, an EditText, an
 * AppCompatTextView, two AppCompatImageViews and two TextViews. Static factories inflate the
 * layout or bind an existing view through ViewDataBinding with the default binding component.
 * Because the fields are final, the protected constructor is the only place they are assigned.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.lorvirex.rent.R;

public abstract class ActivitySelectStoreBinding extends ViewDataBinding {
  

@NonNull
  public final EditText etAddressSearch;

/**
 * Typed AppCompatTextView, unlike etAddressSearch, so only TextView methods are available on it.
 */
@NonNull
  public final AppCompatTextView etSearch;

@NonNull
  public final AppCompatImageView imgBack;

@NonNull
  public final AppCompatImageView imgBack3;

/**
 * llPage1 is a LinearLayoutCompat, which does not extend LinearLayout, while llPage2 and llPage3
 * are LinearLayouts; code that handles all three together has to use View or ViewGroup.
 */
@NonNull
  public final LinearLayoutCompat llPage1;

@NonNull
  public final LinearLayout llPage2;

@NonNull
  public final LinearLayout llPage3;

@NonNull
  public final LinearLayout llStores;

/**
 * One of the five RecyclerView fields; rvAddressList, rvDistricts, rvResult, rvSearchResult and
 * rvStores share this type, so they are told apart only by name.
 */
@NonNull
  public final RecyclerView rvAddressList;

@NonNull
  public final RecyclerView rvDistricts;

@NonNull
  public final RecyclerView rvResult;

@NonNull
  public final RecyclerView rvSearchResult;

@NonNull
  public final RecyclerView rvStores;

@NonNull
  public final TextView tvAddress;

@NonNull
  public final TextView tvMapSelectAddress;

  /**
   * Arguments must follow field declaration order exactly; several share a type, such as the five
   * RecyclerViews, so type checking cannot catch a swapped pair.
   */
  protected ActivitySelectStoreBinding(Object _bindingComponent, View _root, int _localFieldCount, EditText etAddressSearch, AppCompatTextView etSearch, AppCompatImageView imgBack, AppCompatImageView imgBack3, LinearLayoutCompat llPage1, LinearLayout llPage2, LinearLayout llPage3, LinearLayout llStores, RecyclerView rvAddressList, RecyclerView rvDistricts, RecyclerView rvResult, RecyclerView rvSearchResult, RecyclerView rvStores, TextView tvAddress, TextView tvMapSelectAddress) {
    super(_bindingComponent, _root, _localFieldCount);
    this.etAddressSearch = etAddressSearch;
    this.etSearch = etSearch;
    this.imgBack = imgBack;
    this.imgBack3 = imgBack3;
    this.llPage1 = llPage1;
    this.llPage2 = llPage2;
    this.llPage3 = llPage3;
    this.llStores = llStores;
    this.rvAddressList = rvAddressList;
    this.rvDistricts = rvDistricts;
    this.rvResult = rvResult;
    this.rvSearchResult = rvSearchResult;
    this.rvStores = rvStores;
    this.tvAddress = tvAddress;
    this.tvMapSelectAddress = tvMapSelectAddress;

  }
/**
 * Delegates with the default component; the inflated tree comes from
 * R.layout.activity_select_store.
 */
@NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  

@NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, root, attachToRoot, component);
  }
@NonNull
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  

/**
 * A null parent with attachToRoot false gives a detached tree that the caller must attach or set
 * as content.
 */
@NonNull
  @Deprecated
  public static ActivitySelectStoreBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
    return ViewDataBinding.<ActivitySelectStoreBinding>inflateInternal(inflater, R.layout.activity_select_store, null, false, component);
  }
  
  public static ActivitySelectStoreBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  

  /**
   * The layout id is fixed, so the view given must be the root of an activity_select_store tree
   * before the result is cast.
   */
  @Deprecated
  public static ActivitySelectStoreBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivitySelectStoreBinding)bind(component, view, R.layout.activity_select_store);
  }
  
}
