/*
 * Wraps the item_quanbao_list layout under a CardView root, exposing an AppCompatImageView img_pic
 * and two AppCompatTextViews, tv_buy and tv_sale_count. Both inflate overloads funnel into one
 * that inflates detached, attaches on request and calls bind. bind resolves the three IDs in order
 * and throws an exception naming the first missing one instead of returning a partial binding.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class ItemQuanbaoListBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final AppCompatImageView imgPic;

  @NonNull
  public final AppCompatTextView tvBuy;

  @NonNull
  public final AppCompatTextView tvSaleCount;

  private ItemQuanbaoListBinding(@NonNull CardView rootView, @NonNull AppCompatImageView imgPic,
      @NonNull AppCompatTextView tvBuy, @NonNull AppCompatTextView tvSaleCount) {
    this.rootView = rootView;
    this.imgPic = imgPic;
    this.tvBuy = tvBuy;
    this.tvSaleCount = tvSaleCount;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemQuanbaoListBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the root comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemQuanbaoListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_quanbao_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemQuanbaoListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.img_pic;
      // The result is assigned to AppCompatImageView, so the view with img_pic must be of that
      // type or a subclass at runtime. Otherwise the assignment throws ClassCastException instead
      // of reaching the missing-view error.
      AppCompatImageView imgPic = rootView.findViewById(id);
      if (imgPic == null) {
        break missingId;
      }

      id = R.id.tv_buy;
      AppCompatTextView tvBuy = rootView.findViewById(id);
      if (tvBuy == null) {
        break missingId;
      }

      id = R.id.tv_sale_count;
      AppCompatTextView tvSaleCount = rootView.findViewById(id);
      if (tvSaleCount == null) {
        break missingId;
      }

      // Reached only when img_pic, tv_buy and tv_sale_count were all found. The root must be a
      // CardView or a subclass for the cast to succeed.
      return new ItemQuanbaoListBinding((CardView) rootView, imgPic, tvBuy, tvSaleCount);
    }
    // id holds whichever of the three lookups failed first. For example, a layout lacking tv_buy
    // yields a message naming tv_buy even if tv_sale_count is also absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
