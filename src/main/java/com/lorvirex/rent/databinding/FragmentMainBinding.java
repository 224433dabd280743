/*
 * Binds the views of the fragment_main layout to typed final fields, so callers reach them without
 * repeated lookups. A caller either inflates the layout through one of the two inflate methods,
 * both of which end in bind, or passes an already inflated root straight to bind. bind looks up
 * every required id in a fixed order and stops at the first one that is absent, throwing with that
 * id's resource name. Only when every lookup succeeds does it call the private constructor, which
 * stores each view. The root must be a FrameLayout, and getRoot hands that same view back.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;
import com.youth.banner.Banner;

/**
 * Instances come only from bind, because the constructor is private, so every field of a returned
 * binding holds a view that was actually found.
 */
public final class FragmentMainBinding implements ViewBinding {
  /**
   * The inflated layout root, kept private and exposed through getRoot to satisfy ViewBinding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final Banner banner;

  @NonNull
  public final Banner banner2;

  @NonNull
  public final Banner banner3;

  @NonNull
  public final Banner banner4;

  @NonNull
  public final CheckBox cbKdhc;

  @NonNull
  public final ConstraintLayout clGetCarTime;

  @NonNull
  public final ConstraintLayout clReturnCarInfo;

  @NonNull
  public final ConstraintLayout clReturnCarTime;

  /**
   * flBanner2 to flBanner4 are separate required FrameLayouts found by their own ids; bind does
   * not check that each one contains the banner with the matching number, and it looks up no frame
   * for the first banner.
   */
  @NonNull
  public final FrameLayout flBanner2;

  @NonNull
  public final FrameLayout flBanner3;

  @NonNull
  public final FrameLayout flBanner4;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final AppCompatImageView imgJgw1;

  @NonNull
  public final AppCompatImageView imgJgw2;

  @NonNull
  public final AppCompatImageView imgJgw3;

  @NonNull
  public final AppCompatImageView imgJgw4;

  @NonNull
  public final AppCompatImageView imgWjdc;

  @NonNull
  public final LinearLayoutCompat llJgw;

  @NonNull
  public final LinearLayoutCompat llJgw1;

  @NonNull
  public final LinearLayoutCompat llJgw2;

  @NonNull
  public final LinearLayoutCompat llJgw3;

  @NonNull
  public final LinearLayoutCompat llJgw4;

  @NonNull
  public final TextView tvChoiceCar;

  @NonNull
  public final TextView tvGetAddressTitle;

  @NonNull
  public final TextView tvGetCarAddress;

  @NonNull
  public final TextView tvGetCarDate;

  @NonNull
  public final TextView tvGetCarTime;

  @NonNull
  public final TextView tvGetCarTimeTitle;

  @NonNull
  public final TextView tvGetTitle;

  @NonNull
  public final AppCompatTextView tvJgw1;

  @NonNull
  public final AppCompatTextView tvJgw2;

  @NonNull
  public final AppCompatTextView tvJgw3;

  @NonNull
  public final AppCompatTextView tvJgw4;

  @NonNull
  public final TextView tvKdhcTitle;

  @NonNull
  public final TextView tvReturnAddressTitle;

  @NonNull
  public final TextView tvReturnCarAddress;

  @NonNull
  public final TextView tvReturnCarDate;

  @NonNull
  public final TextView tvReturnCarTime;

  @NonNull
  public final TextView tvReturnCarTimeTitle;

  @NonNull
  public final TextView tvReturnTitle;

  @NonNull
  public final TextView tvSelectGetCarStore;

  @NonNull
  public final TextView tvSelectReturnCarStore;

  /**
   * The parameter order must match the argument order of the final call in bind. Many parameters
   * share a type, so a swapped pair would still compile but would wire the wrong view to a field.
   */
  private FragmentMainBinding(@NonNull FrameLayout rootView, @NonNull Banner banner,
      @NonNull Banner banner2, @NonNull Banner banner3, @NonNull Banner banner4,
      @NonNull CheckBox cbKdhc, @NonNull ConstraintLayout clGetCarTime,
      @NonNull ConstraintLayout clReturnCarInfo, @NonNull ConstraintLayout clReturnCarTime,
      @NonNull FrameLayout flBanner2, @NonNull FrameLayout flBanner3,
      @NonNull FrameLayout flBanner4, @NonNull AppCompatImageView imgContact,
      @NonNull AppCompatImageView imgJgw1, @NonNull AppCompatImageView imgJgw2,
      @NonNull AppCompatImageView imgJgw3, @NonNull AppCompatImageView imgJgw4,
      @NonNull AppCompatImageView imgWjdc, @NonNull LinearLayoutCompat llJgw,
      @NonNull LinearLayoutCompat llJgw1, @NonNull LinearLayoutCompat llJgw2,
      @NonNull LinearLayoutCompat llJgw3, @NonNull LinearLayoutCompat llJgw4,
      @NonNull TextView tvChoiceCar, @NonNull TextView tvGetAddressTitle,
      @NonNull TextView tvGetCarAddress, @NonNull TextView tvGetCarDate,
      @NonNull TextView tvGetCarTime, @NonNull TextView tvGetCarTimeTitle,
      @NonNull TextView tvGetTitle, @NonNull AppCompatTextView tvJgw1,
      @NonNull AppCompatTextView tvJgw2, @NonNull AppCompatTextView tvJgw3,
      @NonNull AppCompatTextView tvJgw4, @NonNull TextView tvKdhcTitle,
      @NonNull TextView tvReturnAddressTitle, @NonNull TextView tvReturnCarAddress,
      @NonNull TextView tvReturnCarDate, @NonNull TextView tvReturnCarTime,
      @NonNull TextView tvReturnCarTimeTitle, @NonNull TextView tvReturnTitle,
      @NonNull TextView tvSelectGetCarStore, @NonNull TextView tvSelectReturnCarStore) {
    this.rootView = rootView;
    this.banner = banner;
    this.banner2 = banner2;
    this.banner3 = banner3;
    this.banner4 = banner4;
    this.cbKdhc = cbKdhc;
    this.clGetCarTime = clGetCarTime;
    this.clReturnCarInfo = clReturnCarInfo;
    this.clReturnCarTime = clReturnCarTime;
    this.flBanner2 = flBanner2;
    this.flBanner3 = flBanner3;
    this.flBanner4 = flBanner4;
    this.imgContact = imgContact;
    this.imgJgw1 = imgJgw1;
    this.imgJgw2 = imgJgw2;
    this.imgJgw3 = imgJgw3;
    this.imgJgw4 = imgJgw4;
    this.imgWjdc = imgWjdc;
    this.llJgw = llJgw;
    this.llJgw1 = llJgw1;
    this.llJgw2 = llJgw2;
    this.llJgw3 = llJgw3;
    this.llJgw4 = llJgw4;
    this.tvChoiceCar = tvChoiceCar;
    this.tvGetAddressTitle = tvGetAddressTitle;
    this.tvGetCarAddress = tvGetCarAddress;
    this.tvGetCarDate = tvGetCarDate;
    this.tvGetCarTime = tvGetCarTime;
    this.tvGetCarTimeTitle = tvGetCarTimeTitle;
    this.tvGetTitle = tvGetTitle;
    this.tvJgw1 = tvJgw1;
    this.tvJgw2 = tvJgw2;
    this.tvJgw3 = tvJgw3;
    this.tvJgw4 = tvJgw4;
    this.tvKdhcTitle = tvKdhcTitle;
    this.tvReturnAddressTitle = tvReturnAddressTitle;
    this.tvReturnCarAddress = tvReturnCarAddress;
    this.tvReturnCarDate = tvReturnCarDate;
    this.tvReturnCarTime = tvReturnCarTime;
    this.tvReturnCarTimeTitle = tvReturnCarTimeTitle;
    this.tvReturnTitle = tvReturnTitle;
    this.tvSelectGetCarStore = tvSelectGetCarStore;
    this.tvSelectReturnCarStore = tvSelectReturnCarStore;
  }

  /**
   * Returns the FrameLayout that bind cast and stored, which is the layout's own root even when
   * inflate attached it to a parent.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params derived from a
    // parent and ends up attached to nothing.
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: when attachToParent is true, parent must be non-null, otherwise the addView call
   * throws NullPointerException.
   */
  @NonNull
  public static FragmentMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given with attach set to false, so the inflater can use the parent for layout
    // params but still returns the layout root; inflating with attach true would return the
    // parent, which bind would then treat as the root.
    View root = inflater.inflate(R.layout.fragment_main, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout root, which is what
      // bind must receive.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does no inflation, so rootView must already contain every required id and must itself be a
   * FrameLayout, or the cast at construction throws ClassCastException. A view found under a
   * required id but of another type also fails with ClassCastException at its assignment, because
   * findViewById's result is cast to the local's declared type.
   */
  @NonNull
  public static FragmentMainBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block gives every failed lookup one exit: break skips the return and lands on
    // the throw below, with id still holding the failed lookup's id. For example, if banner and
    // banner2 resolve but banner3 is absent, id is R.id.banner3, no later id is looked up, and the
    // message names banner3.
    missingId: {
      id = R.id.banner;
      // findViewById searches rootView and all its descendants, so a required view may sit at any
      // depth in the tree.
      Banner banner = rootView.findViewById(id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.banner2;
      Banner banner2 = rootView.findViewById(id);
      if (banner2 == null) {
        break missingId;
      }

      id = R.id.banner3;
      Banner banner3 = rootView.findViewById(id);
      if (banner3 == null) {
        break missingId;
      }

      id = R.id.banner4;
      Banner banner4 = rootView.findViewById(id);
      if (banner4 == null) {
        break missingId;
      }

      id = R.id.cb_kdhc;
      CheckBox cbKdhc = rootView.findViewById(id);
      if (cbKdhc == null) {
        break missingId;
      }

      id = R.id.cl_get_car_time;
      ConstraintLayout clGetCarTime = rootView.findViewById(id);
      if (clGetCarTime == null) {
        break missingId;
      }

      id = R.id.cl_return_car_info;
      ConstraintLayout clReturnCarInfo = rootView.findViewById(id);
      if (clReturnCarInfo == null) {
        break missingId;
      }

      id = R.id.cl_return_car_time;
      ConstraintLayout clReturnCarTime = rootView.findViewById(id);
      if (clReturnCarTime == null) {
        break missingId;
      }

      id = R.id.fl_banner2;
      FrameLayout flBanner2 = rootView.findViewById(id);
      if (flBanner2 == null) {
        break missingId;
      }

      id = R.id.fl_banner3;
      FrameLayout flBanner3 = rootView.findViewById(id);
      if (flBanner3 == null) {
        break missingId;
      }

      id = R.id.fl_banner4;
      FrameLayout flBanner4 = rootView.findViewById(id);
      if (flBanner4 == null) {
        break missingId;
      }

      id = R.id.img_contact;
      AppCompatImageView imgContact = rootView.findViewById(id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.img_jgw1;
      AppCompatImageView imgJgw1 = rootView.findViewById(id);
      if (imgJgw1 == null) {
        break missingId;
      }

      id = R.id.img_jgw2;
      AppCompatImageView imgJgw2 = rootView.findViewById(id);
      if (imgJgw2 == null) {
        break missingId;
      }

      id = R.id.img_jgw3;
      AppCompatImageView imgJgw3 = rootView.findViewById(id);
      if (imgJgw3 == null) {
        break missingId;
      }

      id = R.id.img_jgw4;
      AppCompatImageView imgJgw4 = rootView.findViewById(id);
      if (imgJgw4 == null) {
        break missingId;
      }

      id = R.id.img_wjdc;
      AppCompatImageView imgWjdc = rootView.findViewById(id);
      if (imgWjdc == null) {
        break missingId;
      }

      id = R.id.ll_jgw;
      LinearLayoutCompat llJgw = rootView.findViewById(id);
      if (llJgw == null) {
        break missingId;
      }

      id = R.id.ll_jgw1;
      LinearLayoutCompat llJgw1 = rootView.findViewById(id);
      if (llJgw1 == null) {
        break missingId;
      }

      id = R.id.ll_jgw2;
      LinearLayoutCompat llJgw2 = rootView.findViewById(id);
      if (llJgw2 == null) {
        break missingId;
      }

      id = R.id.ll_jgw3;
      LinearLayoutCompat llJgw3 = rootView.findViewById(id);
      if (llJgw3 == null) {
        break missingId;
      }

      id = R.id.ll_jgw4;
      LinearLayoutCompat llJgw4 = rootView.findViewById(id);
      if (llJgw4 == null) {
        break missingId;
      }

      id = R.id.tv_choice_car;
      TextView tvChoiceCar = rootView.findViewById(id);
      if (tvChoiceCar == null) {
        break missingId;
      }

      id = R.id.tv_get_address_title;
      TextView tvGetAddressTitle = rootView.findViewById(id);
      if (tvGetAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_car_address;
      TextView tvGetCarAddress = rootView.findViewById(id);
      if (tvGetCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_get_car_date;
      TextView tvGetCarDate = rootView.findViewById(id);
      if (tvGetCarDate == null) {
        break missingId;
      }

      id = R.id.tv_get_car_time;
      TextView tvGetCarTime = rootView.findViewById(id);
      if (tvGetCarTime == null) {
        break missingId;
      }

      id = R.id.tv_get_car_time_title;
      TextView tvGetCarTimeTitle = rootView.findViewById(id);
      if (tvGetCarTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_get_title;
      TextView tvGetTitle = rootView.findViewById(id);
      if (tvGetTitle == null) {
        break missingId;
      }

      id = R.id.tv_jgw1;
      AppCompatTextView tvJgw1 = rootView.findViewById(id);
      if (tvJgw1 == null) {
        break missingId;
      }

      id = R.id.tv_jgw2;
      AppCompatTextView tvJgw2 = rootView.findViewById(id);
      if (tvJgw2 == null) {
        break missingId;
      }

      id = R.id.tv_jgw3;
      AppCompatTextView tvJgw3 = rootView.findViewById(id);
      if (tvJgw3 == null) {
        break missingId;
      }

      id = R.id.tv_jgw4;
      AppCompatTextView tvJgw4 = rootView.findViewById(id);
      if (tvJgw4 == null) {
        break missingId;
      }

      id = R.id.tv_kdhc_title;
      TextView tvKdhcTitle = rootView.findViewById(id);
      if (tvKdhcTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_address_title;
      TextView tvReturnAddressTitle = rootView.findViewById(id);
      if (tvReturnAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_car_address;
      TextView tvReturnCarAddress = rootView.findViewById(id);
      if (tvReturnCarAddress == null) {
        break missingId;
      }

      id = R.id.tv_return_car_date;
      TextView tvReturnCarDate = rootView.findViewById(id);
      if (tvReturnCarDate == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time;
      TextView tvReturnCarTime = rootView.findViewById(id);
      if (tvReturnCarTime == null) {
        break missingId;
      }

      id = R.id.tv_return_car_time_title;
      TextView tvReturnCarTimeTitle = rootView.findViewById(id);
      if (tvReturnCarTimeTitle == null) {
        break missingId;
      }

      id = R.id.tv_return_title;
      TextView tvReturnTitle = rootView.findViewById(id);
      if (tvReturnTitle == null) {
        break missingId;
      }

      id = R.id.tv_select_get_car_store;
      TextView tvSelectGetCarStore = rootView.findViewById(id);
      if (tvSelectGetCarStore == null) {
        break missingId;
      }

      id = R.id.tv_select_return_car_store;
      TextView tvSelectReturnCarStore = rootView.findViewById(id);
      if (tvSelectReturnCarStore == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the arguments follow the constructor's parameter
      // order one for one.
      return new FragmentMainBinding((FrameLayout) rootView, banner, banner2, banner3, banner4,
          cbKdhc, clGetCarTime, clReturnCarInfo, clReturnCarTime, flBanner2, flBanner3, flBanner4,
          imgContact, imgJgw1, imgJgw2, imgJgw3, imgJgw4, imgWjdc, llJgw, llJgw1, llJgw2, llJgw3,
          llJgw4, tvChoiceCar, tvGetAddressTitle, tvGetCarAddress, tvGetCarDate, tvGetCarTime,
          tvGetCarTimeTitle, tvGetTitle, tvJgw1, tvJgw2, tvJgw3, tvJgw4, tvKdhcTitle,
          tvReturnAddressTitle, tvReturnCarAddress, tvReturnCarDate, tvReturnCarTime,
          tvReturnCarTimeTitle, tvReturnTitle, tvSelectGetCarStore, tvSelectReturnCarStore);
    }
    // Turns the numeric id left by the failed lookup into its full resource name, so the message
    // says which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is thrown instead of returning a partly filled binding, so no caller ever sees
    // a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
