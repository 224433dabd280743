/*
 * Binds popup_bottom_buy_quanbao: a ConstraintLayout root holding one ImageView and four
 * AppCompatTextViews. Creation always goes through bind, either directly on an existing view or
 * via inflate, which inflates the layout first. bind fetches the children in a fixed order and
 * either returns a binding with all five set or throws a NullPointerException naming the first
 * absent id.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

/**
 * Plain ViewBinding implementation of popup_bottom_buy_quanbao.xml.
 */
public final class PopupBottomBuyQuanbaoBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot typed as ConstraintLayout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Each public field is final and non-null, because the constructor is reached only after every
     * lookup succeeded.
     */
    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final AppCompatTextView tvAgree;

    @NonNull
    public final AppCompatTextView tvDes;

    @NonNull
    public final AppCompatTextView tvDisagree;

    @NonNull
    public final AppCompatTextView tvTitle;

    /**
     * Private constructor: bind is the single entry point, so field values always come from one
     * validated view tree.
     */
    private PopupBottomBuyQuanbaoBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgClose, @NonNull AppCompatTextView tvAgree,
            @NonNull AppCompatTextView tvDes, @NonNull AppCompatTextView tvDisagree,
            @NonNull AppCompatTextView tvTitle) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvAgree = tvAgree;
        this.tvDes = tvDes;
        this.tvDisagree = tvDisagree;
        this.tvTitle = tvTitle;
    }

    /**
     * Returns the root with its concrete type in place of the plain View declared by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Delegates with a null parent and attachToParent false.
     */
    @NonNull
    public static PopupBottomBuyQuanbaoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupBottomBuyQuanbaoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent, if any, only supplies layout params here. attachToRoot is false so the
        // inflater returns the popup root, not the parent.
        View root = inflater.inflate(R.layout.popup_bottom_buy_quanbao, parent, false);
        // Passing true with a null parent fails at addView. Callers attaching must give a parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a ConstraintLayout containing img_close, tv_agree, tv_des, tv_disagree and
     * tv_title.
     */
    @NonNull
    public static PopupBottomBuyQuanbaoBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Any break lands after this block, where id names the lookup that failed.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_agree;
            AppCompatTextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_des;
            AppCompatTextView tvDes = rootView.findViewById(id);
            if (tvDes == null) {
                break missingId;
            }

            id = R.id.tv_disagree;
            AppCompatTextView tvDisagree = rootView.findViewById(id);
            if (tvDisagree == null) {
                break missingId;
            }

            id = R.id.tv_title;
            AppCompatTextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // Reached only when all five views were found. A root that is not a ConstraintLayout
            // fails on this cast.
            return new PopupBottomBuyQuanbaoBinding((ConstraintLayout) rootView, imgClose, tvAgree,
                    tvDes, tvDisagree, tvTitle);
        }
        // Example: with img_close and tv_agree present but tv_des absent, id equals R.id.tv_des
        // and its resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
