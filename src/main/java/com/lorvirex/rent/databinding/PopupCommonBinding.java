/*
 * Binds popup_common, a RelativeLayout root with four TextViews and one untyped View. Both inflate
 * overloads create the layout and pass it to bind. bind looks up the five ids in order and returns
 * a fully populated binding, or throws a NullPointerException naming the first id not found.
 */
package com.lorvirex.rent.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lorvirex.rent.R;

/**
 * Plain ViewBinding implementation of popup_common.xml.
 */
public final class PopupCommonBinding implements ViewBinding {
    /**
     * Private root, handed out by getRoot as a RelativeLayout.
     */
    @NonNull
    private final RelativeLayout rootView;

    @NonNull
    public final TextView contentTv;

    /**
     * Declared as plain View, so any widget type under the driver id satisfies the lookup and no
     * cast can fail for it.
     */
    @NonNull
    public final View driver;

    @NonNull
    public final TextView leftBtn;

    @NonNull
    public final TextView rightBtn;

    @NonNull
    public final TextView titleTv;

    /**
     * Private: bind creates every instance after confirming each view is non-null.
     */
    private PopupCommonBinding(@NonNull RelativeLayout rootView, @NonNull TextView contentTv,
            @NonNull View driver, @NonNull TextView leftBtn, @NonNull TextView rightBtn,
            @NonNull TextView titleTv) {
        this.rootView = rootView;
        this.contentTv = contentTv;
        this.driver = driver;
        this.leftBtn = leftBtn;
        this.rightBtn = rightBtn;
        this.titleTv = titleTv;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    /**
     * No parent: the root is inflated without parent layout params and left detached.
     */
    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PopupCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so the result is the popup root. When attaching is requested it
        // happens explicitly below.
        View root = inflater.inflate(R.layout.popup_common, parent, false);
        // True requires a non-null parent, since addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * rootView must be a RelativeLayout, and its subtree must contain content_tv, driver,
     * left_btn, right_btn and title_tv.
     */
    @NonNull
    public static PopupCommonBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be named in the error.
        int id;
        // Lookups stop at the first null. Breaking out skips the return, so only the error path
        // follows the block.
        missingId: {
            id = R.id.content_tv;
            TextView contentTv = rootView.findViewById(id);
            if (contentTv == null) {
                break missingId;
            }

            id = R.id.driver;
            View driver = rootView.findViewById(id);
            if (driver == null) {
                break missingId;
            }

            id = R.id.left_btn;
            TextView leftBtn = rootView.findViewById(id);
            if (leftBtn == null) {
                break missingId;
            }

            id = R.id.right_btn;
            TextView rightBtn = rootView.findViewById(id);
            if (rightBtn == null) {
                break missingId;
            }

            id = R.id.title_tv;
            TextView titleTv = rootView.findViewById(id);
            if (titleTv == null) {
                break missingId;
            }

            // Runs only when all five lookups succeed. A root of another type fails here with
            // ClassCastException.
            return new PopupCommonBinding((RelativeLayout) rootView, contentTv, driver, leftBtn,
                    rightBtn, titleTv);
        }
        // Example: if content_tv and driver are found but left_btn is not, id equals R.id.left_btn
        // and the message carries its resource name. right_btn and title_tv are not checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
