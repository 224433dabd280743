/*
 * Binds popup_map_nav, a LinearLayout root holding three TextViews. inflate builds the layout and
 * calls bind. bind looks up tv_cancel, tv_map_baidu and tv_map_gaode in that order and returns a
 * binding with all three, or throws a NullPointerException naming the first id it cannot find.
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

/**
 * Plain ViewBinding implementation of popup_map_nav.xml.
 */
public final class PopupMapNavBinding implements ViewBinding {
    /**
     * Private root, exposed through getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * All three public TextView fields are final and non-null once the binding exists.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvMapBaidu;

    @NonNull
    public final TextView tvMapGaode;

    /**
     * Private: bind constructs the binding only after every lookup succeeded.
     */
    private PopupMapNavBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCancel,
            @NonNull TextView tvMapBaidu, @NonNull TextView tvMapGaode) {
        this.rootView = rootView;
        this.tvCancel = tvCancel;
        this.tvMapBaidu = tvMapBaidu;
        this.tvMapGaode = tvMapGaode;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupMapNavBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passes parent for layout params only. attachToRoot false makes the inflater return the popup
     * root.
     */
    @NonNull
    public static PopupMapNavBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_map_nav, parent, false);
        // True requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a LinearLayout containing the three ids.
     */
    @NonNull
    public static PopupMapNavBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // The first failed lookup breaks out of this block, leaving id set to the id that failed.
        missingId: {
            id = R.id.tv_cancel;
            TextView tvCancel = rootView.findViewById(id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_map_baidu;
            TextView tvMapBaidu = rootView.findViewById(id);
            if (tvMapBaidu == null) {
                break missingId;
            }

            id = R.id.tv_map_gaode;
            TextView tvMapGaode = rootView.findViewById(id);
            if (tvMapGaode == null) {
                break missingId;
            }

            // Reached only when all three TextViews exist. A root of another type fails here with
            // ClassCastException.
            return new PopupMapNavBinding((LinearLayout) rootView, tvCancel, tvMapBaidu, tvMapGaode);
        }
        // Example: if tv_cancel exists but tv_map_baidu does not, id is R.id.tv_map_baidu and its
        // resource name ends the message. tv_map_gaode is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
