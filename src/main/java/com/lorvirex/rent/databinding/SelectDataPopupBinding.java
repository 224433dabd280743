/*
 * Binds the select_data_popup layout, a LinearLayout root holding a single RecyclerView, so
 * callers reach that list through the typed rvDatas field.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class SelectDataPopupBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvDatas;

    private SelectDataPopupBinding(@NonNull LinearLayout rootView, @NonNull RecyclerView rvDatas) {
        this.rootView = rootView;
        this.rvDatas = rvDatas;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SelectDataPopupBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached, with no parent for layout params and nothing attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static SelectDataPopupBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so the returned view is the layout root; the manual addView
        // runs only when asked and needs a non-null parent.
        View root = inflater.inflate(R.layout.select_data_popup, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SelectDataPopupBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.rv_datas;
            // The single lookup searches the root and all descendants, so rv_datas may be nested
            // at any depth.
            RecyclerView rvDatas = rootView.findViewById(id);
            if (rvDatas == null) {
                break missingId;
            }

            return new SelectDataPopupBinding((LinearLayout) rootView, rvDatas);
        }
        // With only one lookup, this path can only report rv_datas, in package:id/rv_datas form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
