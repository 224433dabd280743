/*
 * Binds popup_loading, whose root is a ConstraintLayout with no child views exposed, so the
 * binding carries only the root. inflate creates the layout and passes it to bind, which only
 * checks for null and casts.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

/**
 * Plain ViewBinding implementation of popup_loading.xml.
 */
public final class PopupLoadingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Private, so only bind creates an instance.
     */
    private PopupLoadingBinding(@NonNull ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupLoadingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false keeps the returned view the root. A given parent still supplies its
        // layout params.
        View root = inflater.inflate(R.layout.popup_loading, parent, false);
        // When true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupLoadingBinding bind(@NonNull View rootView) {
        // Explicit check despite the NonNull annotation: a null argument gives a
        // NullPointerException with message rootView instead of failing later.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // With no ids to look up, the cast is the only validation. A root that is not a
        // ConstraintLayout throws ClassCastException.
        return new PopupLoadingBinding((ConstraintLayout) rootView);
    }
}
