/*
 * Binds popup_coupon_newuser, a FrameLayout root holding a RecyclerView and two text views.
 * inflate produces the layout and defers to bind. bind resolves rv_list, tv_get and tv_title in
 * that order, building the binding only if all three exist and otherwise throwing a
 * NullPointerException that names the first one missing.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

/**
 * Plain ViewBinding implementation of popup_coupon_newuser.xml.
 */
public final class PopupCouponNewuserBinding implements ViewBinding {
    /**
     * Private root, returned by getRoot typed as FrameLayout.
     */
    @NonNull
    private final FrameLayout rootView;

    /**
     * The RecyclerView is exposed as found. Adapter and layout manager are not set by this
     * binding.
     */
    @NonNull
    public final RecyclerView rvList;

    @NonNull
    public final AppCompatTextView tvGet;

    @NonNull
    public final TextView tvTitle;

    /**
     * Private constructor: bind is the sole caller and passes only non-null views.
     */
    private PopupCouponNewuserBinding(@NonNull FrameLayout rootView,
            @NonNull RecyclerView rvList, @NonNull AppCompatTextView tvGet,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.rvList = rvList;
        this.tvGet = tvGet;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    /**
     * Equivalent to inflating with no parent and without attaching.
     */
    @NonNull
    public static PopupCouponNewuserBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCouponNewuserBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only provides layout params. attachToRoot stays false so the returned view is
        // the FrameLayout root that bind expects.
        View root = inflater.inflate(R.layout.popup_coupon_newuser, parent, false);
        // A true attachToParent needs a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a FrameLayout whose subtree holds rv_list, tv_get and tv_title.
     */
    @NonNull
    public static PopupCouponNewuserBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        missingId: {
            id = R.id.rv_list;
            RecyclerView rvList = rootView.findViewById(id);
            if (rvList == null) {
                break missingId;
            }

            id = R.id.tv_get;
            AppCompatTextView tvGet = rootView.findViewById(id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // All three lookups passed. Casting rootView here throws ClassCastException if the
            // root is not a FrameLayout.
            return new PopupCouponNewuserBinding((FrameLayout) rootView, rvList, tvGet, tvTitle);
        }
        // Example: with rv_list present and tv_get absent, id is R.id.tv_get, so the message names
        // tv_get and tv_title is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
