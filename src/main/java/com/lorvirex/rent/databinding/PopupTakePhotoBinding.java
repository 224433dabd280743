/*
 * Binds the popup_take_photo layout, a LinearLayout root with three TextViews, so callers hold
 * typed references to each child. inflate produces the tree and delegates to bind, which looks up
 * tv_cancel, tv_pick and tv_take_photo in that order and builds the binding only when all three
 * are found.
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

public final class PopupTakePhotoBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvPick;

    @NonNull
    public final TextView tvTakePhoto;

    private PopupTakePhotoBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
                                  @NonNull TextView tvPick, @NonNull TextView tvTakePhoto) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvPick = tvPick;
        this.tvTakePhoto = tvTakePhoto;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container, so nothing is attached and the root's layout_ attributes
        // are not turned into params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupTakePhotoBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The third argument stays false so the returned view is the layout root, not parent;
        // attachToParent then adds it, and needs a non-null parent.
        View root = inflater.inflate(R.layout.popup_take_photo, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupTakePhotoBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_cancel;
            // findViewById checks the root itself and then all descendants, so the id may sit at
            // any depth in the tree.
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_pick;
            TextView tvPick = rootView.findViewById(id);
            if (tvPick == null) {
                break missingId;
            }

            id = R.id.tv_take_photo;
            TextView tvTakePhoto = rootView.findViewById(id);
            if (tvTakePhoto == null) {
                break missingId;
            }

            // A root that is not a LinearLayout makes this cast throw ClassCastException instead
            // of the missing-view error.
            return new PopupTakePhotoBinding((LinearLayout) rootView, tvCancel, tvPick, tvTakePhoto);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
