/*
 * Binds the view_cancel_order layout, a ConstraintLayout root with fourteen children: an
 * ImageView, two LinearLayouts, three RadioButtons, a RadioGroup, two SleTextButton views and five
 * TextViews. The inflate overloads create the tree and pass it to bind, which resolves the
 * children one by one in the order of the constructor parameters and builds the binding only when
 * every lookup succeeds. The radio buttons are held as separate fields next to rgReason, so
 * callers can reach a single button directly as well as the group. Fields are final and set once,
 * tying each binding to the tree it was built from.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lorvirex.rent.R;

public final class ViewCancelOrderBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, typed as ConstraintLayout because bind casts the tree's root
     * to that class.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llPriceInfo;

    @NonNull
    public final RadioButton rb1;

    @NonNull
    public final RadioButton rb2;

    @NonNull
    public final RadioButton rb3;

    @NonNull
    public final RadioGroup rgReason;

    @NonNull
    public final SleTextButton tvCancel;

    @NonNull
    public final SleTextButton tvCancelVerify;

    @NonNull
    public final TextView tvPayPrice;

    @NonNull
    public final TextView tvReasonTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTkPrice;

    @NonNull
    public final TextView tvWyjPrice;

    private ViewCancelOrderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
                                   @NonNull LinearLayout llInfo, @NonNull LinearLayout llPriceInfo,
                                   @NonNull RadioButton rb1, @NonNull RadioButton rb2,
                                   @NonNull RadioButton rb3, @NonNull RadioGroup rgReason,
                                   @NonNull SleTextButton tvCancel,
                                   @NonNull SleTextButton tvCancelVerify, @NonNull TextView tvPayPrice,
                                   @NonNull TextView tvReasonTitle, @NonNull TextView tvTitle,
                                   @NonNull TextView tvTkPrice, @NonNull TextView tvWyjPrice) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.llInfo = llInfo;
        this.llPriceInfo = llPriceInfo;
        this.rb1 = rb1;
        this.rb2 = rb2;
        this.rb3 = rb3;
        this.rgReason = rgReason;
        this.tvCancel = tvCancel;
        this.tvCancelVerify = tvCancelVerify;
        this.tvPayPrice = tvPayPrice;
        this.tvReasonTitle = tvReasonTitle;
        this.tvTitle = tvTitle;
        this.tvTkPrice = tvTkPrice;
        this.tvWyjPrice = tvWyjPrice;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewCancelOrderBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attaching, so the caller owns placing the root and
        // giving it layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewCancelOrderBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false here even when attaching, so inflate returns the layout root
        // rather than parent; the root is then added by hand, which requires a non-null parent
        // when attachToParent is true.
        View root = inflater.inflate(R.layout.view_cancel_order, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewCancelOrderBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.ll_info;
            LinearLayout llInfo = rootView.findViewById(id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_price_info;
            LinearLayout llPriceInfo = rootView.findViewById(id);
            if (llPriceInfo == null) {
                break missingId;
            }

            id = R.id.rb1;
            // Each radio button is found from the root, not from rgReason; findViewById searches
            // every descendant, so the lookup works however deeply the button is nested.
            RadioButton rb1 = rootView.findViewById(id);
            if (rb1 == null) {
                break missingId;
            }

            id = R.id.rb2;
            RadioButton rb2 = rootView.findViewById(id);
            if (rb2 == null) {
                break missingId;
            }

            id = R.id.rb3;
            RadioButton rb3 = rootView.findViewById(id);
            if (rb3 == null) {
                break missingId;
            }

            id = R.id.rg_reason;
            // rgReason is looked up after the three buttons, so a tree missing both rb2 and
            // rg_reason reports rb2.
            RadioGroup rgReason = rootView.findViewById(id);
            if (rgReason == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            // The SleTextButton type comes from the assignment target, as findViewById is generic;
            // a view of another class under tv_cancel would throw ClassCastException rather than
            // reach the missing-view error.
            SleTextButton tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_cancel_verify;
            SleTextButton tvCancelVerify = rootView.findViewById(id);
            if (tvCancelVerify == null) {
                break missingId;
            }

            id = R.id.tv_pay_price;
            TextView tvPayPrice = rootView.findViewById(id);
            if (tvPayPrice == null) {
                break missingId;
            }

            id = R.id.tv_reason_title;
            TextView tvReasonTitle = rootView.findViewById(id);
            if (tvReasonTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_tk_price;
            TextView tvTkPrice = rootView.findViewById(id);
            if (tvTkPrice == null) {
                break missingId;
            }

            id = R.id.tv_wyj_price;
            TextView tvWyjPrice = rootView.findViewById(id);
            if (tvWyjPrice == null) {
                break missingId;
            }

            // Reached only after all fourteen views are non-null; the cast then throws
            // ClassCastException if the root is not a ConstraintLayout.
            return new ViewCancelOrderBinding((ConstraintLayout) rootView, imgClose, llInfo, llPriceInfo,
                    rb1, rb2, rb3, rgReason, tvCancel, tvCancelVerify, tvPayPrice, tvReasonTitle,
                    tvTitle, tvTkPrice, tvWyjPrice);
        }
        // getResourceName returns the full package:id/entry name, for example one ending in
        // :id/tv_wyj_price when only that last view is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
