/*
 * Binds the popup_verify_cancel layout, a LinearLayout root with the tv_cancel, tv_title and
 * tv_verify TextViews, into final fields. The inflate overloads create the tree and hand it to
 * bind, which resolves the three children in that order; the private constructor is called only
 * from bind after every check, so each instance holds non-null views.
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

public final class PopupVerifyCancelBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvVerify;

    private PopupVerifyCancelBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                     @NonNull TextView tvTitle, @NonNull TextView tvVerify) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvTitle = tvTitle;
        this.tvVerify = tvVerify;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupVerifyCancelBinding inflate(@NonNull LayoutInflater inflater) {
        // Leaves the root unattached and without container-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupVerifyCancelBinding inflate(@NonNull LayoutInflater inflater,
                                                   @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is kept false so inflate returns the layout root, which bind needs;
        // attaching happens only when asked, and then parent must be non-null.
        View root = inflater.inflate(R.layout.popup_verify_cancel, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupVerifyCancelBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // tv_cancel is looked up first, so with tv_cancel and tv_verify both absent the error
            // reports tv_cancel.
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_verify;
            TextView tvVerify = rootView.findViewById(id);
            if (tvVerify == null) {
                break missingId;
            }

            // The cast needs the root to be a LinearLayout; otherwise it throws
            // ClassCastException.
            return new PopupVerifyCancelBinding((LinearLayout) rootView, tvCancel, tvTitle, tvVerify);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
