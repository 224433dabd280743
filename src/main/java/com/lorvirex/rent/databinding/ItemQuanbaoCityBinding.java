/*
 * Wraps the item_quanbao_city layout, whose CardView root is exposed both through getRoot and as
 * the flContent field. bind needs only one lookup, tv_city, because flContent is the root itself
 * rather than a child found by ID.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemQuanbaoCityBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final CardView flContent;

  @NonNull
  public final AppCompatTextView tvCity;

  private ItemQuanbaoCityBinding(@NonNull CardView rootView, @NonNull CardView flContent,
      @NonNull AppCompatTextView tvCity) {
    this.rootView = rootView;
    this.flContent = flContent;
    this.tvCity = tvCity;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuanbaoCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanbaoCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with the attach flag false, so bind receives the CardView root and not the parent.
    View root = inflater.inflate(R.layout.item_quanbao_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuanbaoCityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // flContent has no lookup and no null check because the root is cast directly. A root that
      // is not a CardView throws ClassCastException here, before id is ever assigned.
      CardView flContent = (CardView) rootView;

      id = R.id.tv_city;
      AppCompatTextView tvCity = rootView.findViewById(id);
      if (tvCity == null) {
        break missingId;
      }

      // rootView and flContent refer to the same object, so changes made through either field
      // affect the same card.
      return new ItemQuanbaoCityBinding((CardView) rootView, flContent, tvCity);
    }
    // Reachable only when tv_city is missing, so the message can only name tv_city.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
