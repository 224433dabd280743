/*
 * Holds the FrameLayout root of the item_date_inner_day layout and its single TextView, tvDateDay.
 * inflate produces the view tree, and bind looks up tv_date_day beneath the given view. bind
 * returns a binding or throws if that one view is absent.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemDateInnerDayBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDateDay;

  /**
   * Private, so bind is the only way to get an instance, and both fields are known to be non-null.
   */
  private ItemDateInnerDayBinding(@NonNull FrameLayout rootView, @NonNull TextView tvDateDay) {
    this.rootView = rootView;
    this.tvDateDay = tvDateDay;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDateInnerDayBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDateInnerDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_date_inner_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDateInnerDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_date_day;
      TextView tvDateDay = rootView.findViewById(id);
      if (tvDateDay == null) {
        break missingId;
      }

      return new ItemDateInnerDayBinding((FrameLayout) rootView, tvDateDay);
    }
    // With a single lookup, the ID reported here can only be tv_date_day.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
