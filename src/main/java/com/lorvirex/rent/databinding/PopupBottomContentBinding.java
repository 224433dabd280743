/*
 * Binds popup_bottom_content, a LinearLayout root holding an ImageView and a WebView. inflate
 * builds the layout and calls bind. bind finds both children in order and either returns a binding
 * with both set or throws a NullPointerException naming the first missing id.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

/**
 * Plain ViewBinding implementation of popup_bottom_content.xml.
 */
public final class PopupBottomContentBinding implements ViewBinding {
    /**
     * Private root, exposed by getRoot as a LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgClose;

    /**
     * The WebView comes straight from the layout. This binding only exposes it and applies no
     * settings to it.
     */
    @NonNull
    public final WebView webView;

    /**
     * Private so instances come only from bind, with both views already checked for null.
     */
    private PopupBottomContentBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgClose,
            @NonNull WebView webView) {
        this.rootView = rootView;
        this.imgClose = imgClose;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupBottomContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Passing the parent lets the inflater give the root matching layout params. attachToRoot
     * false keeps the returned view the popup root.
     */
    @NonNull
    public static PopupBottomContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.popup_bottom_content, parent, false);
        // When true, parent must not be null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView has to be a LinearLayout that holds img_close and webView, or this method throws.
     */
    @NonNull
    public static PopupBottomContentBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Checks img_close first. If it is missing, webView is never looked up and the error names
        // img_close.
        missingId: {
            id = R.id.img_close;
            ImageView imgClose = rootView.findViewById(id);
            if (imgClose == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            // The cast is applied only after both lookups succeed, so a wrongly typed root
            // surfaces as ClassCastException.
            return new PopupBottomContentBinding((LinearLayout) rootView, imgClose, webView);
        }
        // id still holds whichever of the two ids failed, and its resource name is put in the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
