/*
 * Binds the item_wj layout, whose root and ll_q1 child are both LinearLayoutCompat, plus a
 * tv_question text view. inflate produces the tree and bind resolves ll_q1 and then tv_question,
 * throwing with the resource name of the first one missing.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemWjBinding implements ViewBinding {
  @NonNull
  private final LinearLayoutCompat rootView;

  /**
   * This field has the same type as the root but comes from a findViewById lookup on ll_q1.
   * findViewById checks the view itself before its descendants, so if the root carried that id,
   * this field would be the root.
   */
  @NonNull
  public final LinearLayoutCompat llQ1;

  @NonNull
  public final AppCompatTextView tvQuestion;

  private ItemWjBinding(@NonNull LinearLayoutCompat rootView, @NonNull LinearLayoutCompat llQ1,
      @NonNull AppCompatTextView tvQuestion) {
    this.rootView = rootView;
    this.llQ1 = llQ1;
    this.tvQuestion = tvQuestion;
  }

  @Override
  @NonNull
  public LinearLayoutCompat getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWjBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params for the root. When attachToParent is true the view is
    // added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.item_wj, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWjBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // ll_q1 is looked up before tv_question; the first null skips the rest and leaves id pointing
    // at that view.
    missingId: {
      id = R.id.ll_q1;
      LinearLayoutCompat llQ1 = rootView.findViewById(id);
      if (llQ1 == null) {
        break missingId;
      }

      id = R.id.tv_question;
      AppCompatTextView tvQuestion = rootView.findViewById(id);
      if (tvQuestion == null) {
        break missingId;
      }

      return new ItemWjBinding((LinearLayoutCompat) rootView, llQ1, tvQuestion);
    }
    // id holds the failed lookup and is expanded to its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
