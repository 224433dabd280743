/*
 * View binding for include_cal_week, whose root is a LinearLayout and which exposes no child
 * views: inflate builds the view and passes it to bind, which only checks it for null and wraps
 * it.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class IncludeCalWeekBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private IncludeCalWeekBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncludeCalWeekBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static IncludeCalWeekBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached during inflation. When attachToParent is true the root is added
    // afterward, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.include_cal_week, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static IncludeCalWeekBinding bind(@NonNull View rootView) {
    // The explicit check covers callers that ignore the annotation. A root that is not a
    // LinearLayout instead fails the cast below with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new IncludeCalWeekBinding((LinearLayout) rootView);
  }
}
