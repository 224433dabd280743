/*
 * Binds the popup_verify layout, a LinearLayout root with the tv_title and tv_verify TextViews,
 * into final fields; inflate creates the tree and bind resolves both children before building the
 * object.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class PopupVerifyBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerify;

    private PopupVerifyBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTitle,
                               @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVerifyBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for the three-argument form with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerifyBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached and then adding by hand keeps the returned view the layout root; with
        // attachToParent true, parent must be non-null.
        View root = inflater.inflate(R.layout.popup_verify, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVerifyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_title;
            // tv_title is checked before tv_verify, so if both are absent the message names
            // tv_title.
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = rootView.findViewById(id);
            if (tvVerify == null) {
                break missingId;
            }

            return new PopupVerifyBinding((LinearLayout) rootView, tvTitle, tvVerify);
        }
        // Only a break reaches here, so id is the last id assigned, and its resource name in
        // package:id/entry form goes into the NullPointerException message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
