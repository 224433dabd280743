/*
 * Gives typed access to the item_store_mobile layout: a FrameLayout root and its tv_mobile text
 * view, so callers need no findViewById calls of their own. Both inflate overloads end in bind,
 * which finds the child and then either builds the instance or throws with the missing view's
 * resource name.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemStoreMobileBinding implements ViewBinding {
  /**
   * Top view of the layout and the value returned by getRoot. bind casts whatever view it receives
   * to FrameLayout, so a root of another type fails with ClassCastException.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView tvMobile;

  private ItemStoreMobileBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatTextView tvMobile) {
    this.rootView = rootView;
    this.tvMobile = tvMobile;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemStoreMobileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemStoreMobileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build layout params for the root; attachToRoot
    // stays false and attaching is done just below. That step calls addView on parent, so parent
    // must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_store_mobile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemStoreMobileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    missingId: {
      id = R.id.tv_mobile;
      AppCompatTextView tvMobile = rootView.findViewById(id);
      if (tvMobile == null) {
        break missingId;
      }

      return new ItemStoreMobileBinding((FrameLayout) rootView, tvMobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
