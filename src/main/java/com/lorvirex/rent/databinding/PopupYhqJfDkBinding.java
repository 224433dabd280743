/*
 * Binds the popup_yhq_jf_dk layout, a ConstraintLayout root with ten children: two BackView views,
 * one ImageView and seven TextViews. The inflate overloads create the tree and pass it to bind,
 * which resolves every child in a fixed order and either builds the binding with all ten or throws
 * on the first one missing. Because the constructor is private and called only from bind, each
 * field of a built binding refers to a view found in the same tree.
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

import com.lib.common.view.BackView;
import com.lorvirex.rent.R;

public final class PopupYhqJfDkBinding implements ViewBinding {
    /**
     * Returned by getRoot with its ConstraintLayout type; the cast in bind is what makes that type
     * hold.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final BackView bvJf;

    @NonNull
    public final BackView bvYhq;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final TextView tvJf;

    @NonNull
    public final TextView tvJfDk;

    @NonNull
    public final TextView tvJfTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYhq;

    @NonNull
    public final TextView tvYhqJe;

    @NonNull
    public final TextView tvYhqTitle;

    private PopupYhqJfDkBinding(@NonNull ConstraintLayout rootView, @NonNull BackView bvJf,
                                @NonNull BackView bvYhq, @NonNull ImageView imgClose,
                                @NonNull TextView tvJf, @NonNull TextView tvJfDk,
                                @NonNull TextView tvJfTitle, @NonNull TextView tvTitle,
                                @NonNull TextView tvYhq, @NonNull TextView tvYhqJe,
                                @NonNull TextView tvYhqTitle) {
        this.rootView = rootView;
        this.bvJf = bvJf;
        this.bvYhq = bvYhq;
        this.imgClose = imgClose;
        this.tvJf = tvJf;
        this.tvJfDk = tvJfDk;
        this.tvJfTitle = tvJfTitle;
        this.tvTitle = tvTitle;
        this.tvYhq = tvYhq;
        this.tvYhqJe = tvYhqJe;
        this.tvYhqTitle = tvYhqTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupYhqJfDkBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent, so nothing is attached and the root's layout_ attributes
        // yield no params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupYhqJfDkBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false keeps the returned view the layout root instead of
        // parent, which bind requires; parent still supplies the layout params type, and
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_yhq_jf_dk, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupYhqJfDkBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.bv_jf;
            // findViewById is generic in its return type, so the BackView type comes from this
            // assignment, and a view of another class under bv_jf would throw ClassCastException
            // rather than the missing-view error.
            BackView bvJf = rootView.findViewById(id);
            if (bvJf == null) {
                break missingId;
            }

            id = R.id.bv_yhq;
            BackView bvYhq = rootView.findViewById(id);
            if (bvYhq == null) {
                break missingId;
            }

            id = R.id.img_close;
            // Lookup order decides the reported id: if img_close and tv_yhq_title are both
            // missing, the break here leaves id at img_close.
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.tv_jf;
            TextView tvJf = rootView.findViewById(id);
            if (tvJf == null) {
                break missingId;
            }

            id = R.id.tv_jf_dk;
            TextView tvJfDk = rootView.findViewById(id);
            if (tvJfDk == null) {
                break missingId;
            }

            id = R.id.tv_jf_title;
            TextView tvJfTitle = rootView.findViewById(id);
            if (tvJfTitle == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yhq;
            TextView tvYhq = rootView.findViewById(id);
            if (tvYhq == null) {
                break missingId;
            }

            id = R.id.tv_yhq_je;
            TextView tvYhqJe = rootView.findViewById(id);
            if (tvYhqJe == null) {
                break missingId;
            }

            id = R.id.tv_yhq_title;
            TextView tvYhqTitle = rootView.findViewById(id);
            if (tvYhqTitle == null) {
                break missingId;
            }

            // Reached only after all ten lookups succeed; the root cast throws ClassCastException
            // if the tree's root is not a ConstraintLayout.
            return new PopupYhqJfDkBinding((ConstraintLayout) rootView, bvJf, bvYhq, imgClose, tvJf,
                    tvJfDk, tvJfTitle, tvTitle, tvYhq, tvYhqJe, tvYhqTitle);
        }
        // The message carries the full resource name, for example one ending in :id/tv_jf_dk when
        // that view is the first missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
