/*
 * Binds the three required views of the fragment_order layout to final fields: a contact image, a
 * TabLayout and a ViewPager. Both inflate overloads end in bind, which looks up each id in turn
 * and throws with the resource name of the first one that is absent. On success, bind casts the
 * root to FrameLayout and passes every view to the private constructor.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.lorvirex.rent.R;

public final class FragmentOrderBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView imgContact;

  @NonNull
  public final TabLayout rgMenu;

  @NonNull
  public final ViewPager vPager;

  private FragmentOrderBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView imgContact, @NonNull TabLayout rgMenu, @NonNull ViewPager vPager) {
    this.rootView = rootView;
    this.imgContact = imgContact;
    this.rgMenu = rgMenu;
    this.vPager = vPager;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false here and the attaching is done by hand below, so bind receives the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrderBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // A failed lookup breaks to the throw with id still set, so the lookup order decides which id
    // is reported when several are absent. For example, with both rg_menu and v_pager missing,
    // only rg_menu is named.
    missingId: {
      id = R.id.img_contact;
      AppCompatImageView imgContact = rootView.findViewById(id);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.rg_menu;
      TabLayout rgMenu = rootView.findViewById(id);
      if (rgMenu == null) {
        break missingId;
      }

      id = R.id.v_pager;
      ViewPager vPager = rootView.findViewById(id);
      if (vPager == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a FrameLayout.
      return new FragmentOrderBinding((FrameLayout) rootView, imgContact, rgMenu, vPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
