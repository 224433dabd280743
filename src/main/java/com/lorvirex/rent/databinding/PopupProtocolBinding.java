/*
 * Wraps the view tree of the popup_protocol layout, a LinearLayout root holding two TextViews and
 * a WebView, in final fields so callers reach each child without their own lookups. Both inflate
 * overloads end in bind, which finds every child once, in a fixed order, and fails fast with the
 * name of the first id it cannot find.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

public final class PopupProtocolBinding implements ViewBinding {
    /**
     * Held privately and handed out by getRoot with its LinearLayout type, which the cast in bind
     * guarantees.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvAgree;

    @NonNull
    public final TextView tvRefuse;

    @NonNull
    public final WebView webView;

    private PopupProtocolBinding(@NonNull LinearLayout rootView, @NonNull TextView tvAgree,
                                 @NonNull TextView tvRefuse, @NonNull WebView webView) {
        this.rootView = rootView;
        this.tvAgree = tvAgree;
        this.tvRefuse = tvRefuse;
        this.webView = webView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupProtocolBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attaching, so inflate returns the layout root itself
        // rather than parent, while parent still shapes the root's layout params; parent must be
        // non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.popup_protocol, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PopupProtocolBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first missing view.
        int id;
        missingId: {
            id = R.id.tv_agree;
            // findViewById checks the root and all its descendants, and the lookups run in this
            // order, so with both tv_agree and webView absent the error names tv_agree.
            TextView tvAgree = rootView.findViewById(id);
            if (tvAgree == null) {
                break missingId;
            }

            id = R.id.tv_refuse;
            TextView tvRefuse = rootView.findViewById(id);
            if (tvRefuse == null) {
                break missingId;
            }

            id = R.id.webView;
            WebView webView = rootView.findViewById(id);
            if (webView == null) {
                break missingId;
            }

            return new PopupProtocolBinding((LinearLayout) rootView, tvAgree, tvRefuse, webView);
        }
        // getResourceName gives the full package:type/entry name, so a tree lacking tv_refuse
        // yields a message ending in :id/tv_refuse.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
