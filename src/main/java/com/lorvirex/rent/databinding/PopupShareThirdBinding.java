/*
 * Binds the popup_share_third layout, a ConstraintLayout root with one ImageView and four
 * TextViews, into final fields set once by the private constructor. The inflate overloads build
 * the tree and pass it to bind; bind can also be called directly on a tree inflated elsewhere,
 * provided it carries the same five ids and a ConstraintLayout root. A binding stays tied to the
 * single tree it was built from.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class PopupShareThirdBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvQq;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final TextView tvWechatCircle;

    @NonNull
    public final TextView tvWeibo;

    private PopupShareThirdBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgClose,
                                   @NonNull TextView tvQq, @NonNull TextView tvWechat,
                                   @NonNull TextView tvWechatCircle, @NonNull TextView tvWeibo) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.tvQq = tvQq;
        this.tvWechat = tvWechat;
        this.tvWechatCircle = tvWechatCircle;
        this.tvWeibo = tvWeibo;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupShareThirdBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout_ attributes have no container to turn into layout
        // params, so the caller supplies params when adding the view.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupShareThirdBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_share_third, parent, false);
        // Attaching by hand after inflating detached keeps the returned root equal to the layout
        // root, which bind needs for its lookups and cast.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupShareThirdBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.img_close;
            // img_close is tried first, so when it and any text view are both absent the error
            // names img_close.
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_qq;
            TextView tvQq = rootView.findViewById(id);
            if (tvQq == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = rootView.findViewById(id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.tv_wechat_circle;
            TextView tvWechatCircle = rootView.findViewById(id);
            if (tvWechatCircle == null) {
                break missingId;
            }

            id = R.id.tv_weibo;
            TextView tvWeibo = rootView.findViewById(id);
            if (tvWeibo == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the tree's root is not a ConstraintLayout.
            return new PopupShareThirdBinding((ConstraintLayout) rootView, imgClose, tvQq, tvWechat,
                    tvWechatCircle, tvWeibo);
        }
        // Reached only through a break, so id holds the R.id value assigned just before that
        // break.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
