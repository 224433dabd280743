/*
 * Binds the view_store_marker layout, whose root is a SleConstraintLayout, to typed fields for two
 * TextViews and a SleTextButton. The inflate overloads create the tree and hand it to bind, which
 * resolves tv_address, tv_select and tv_store_name in that order and throws on the first one
 * missing.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.lorvirex.rent.R;

public final class ViewStoreMarkerBinding implements ViewBinding {
    /**
     * getRoot returns this with its SleConstraintLayout type, which the cast in bind establishes.
     */
    @NonNull
    private final SleConstraintLayout rootView;

    @NonNull
    public final TextView tvAddress;

    @NonNull
    public final SleTextButton tvSelect;

    @NonNull
    public final TextView tvStoreName;

    private ViewStoreMarkerBinding(@NonNull SleConstraintLayout rootView,
                                   @NonNull TextView tvAddress, @NonNull SleTextButton tvSelect,
                                   @NonNull TextView tvStoreName) {
        this.rootView = rootView;
        this.tvAddress = tvAddress;
        this.tvSelect = tvSelect;
        this.tvStoreName = tvStoreName;
    }

    @Override
    @NonNull
    public SleConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ViewStoreMarkerBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand for inflating with no parent and no attaching.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ViewStoreMarkerBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating detached keeps the returned view the layout root, which bind casts; when
        // attachToParent is true parent must be non-null for addView.
        View root = inflater.inflate(R.layout.view_store_marker, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ViewStoreMarkerBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_address;
            TextView tvAddress = rootView.findViewById(id);
            if (tvAddress == null) {
                break missingId;
            }

            id = R.id.tv_select;
            // The assignment sets the SleTextButton type, so a view of another class under
            // tv_select throws ClassCastException instead of the missing-view error.
            SleTextButton tvSelect = rootView.findViewById(id);
            if (tvSelect == null) {
                break missingId;
            }

            id = R.id.tv_store_name;
            TextView tvStoreName = rootView.findViewById(id);
            if (tvStoreName == null) {
                break missingId;
            }

            // A root that is not a SleConstraintLayout makes this cast throw ClassCastException.
            return new ViewStoreMarkerBinding((SleConstraintLayout) rootView, tvAddress, tvSelect,
                    tvStoreName);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
