// Stand-in for XPopup's BasePopupView (library not served here): show() puts a dimmed full-screen layer over the
// activity's content (android.R.id.content), inflates getImplLayoutId() into it at the subclass's gravity and
// calls onCreate() (once); dismiss() removes the layer and calls onDismiss(). A tap on the dimmed area and the
// back button close it unless the builder turned that off.
package com.lxj.xpopup.core;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedCallback;
import androidx.annotation.NonNull;

public abstract class BasePopupView extends FrameLayout {

    public PopupInfo popupInfo = new PopupInfo();

    private View implView;
    private boolean created;
    private OnBackPressedCallback backCallback;

    public BasePopupView(@NonNull Context context) {
        super(context);
        setBackgroundColor(Color.argb(0x7f, 0, 0, 0));
        setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
    }

    /** The popup's own layout. */
    protected abstract int getImplLayoutId();

    /** Where the popup's layout sits on the screen (Gravity constant). */
    protected abstract int getPopupGravity();

    /** Width in px; 0 keeps the default of the popup kind. */
    protected int getPopupWidth() {
        return 0;
    }

    /** Height in px; 0 keeps the layout's own height. */
    protected int getPopupHeight() {
        return 0;
    }

    /** Width used when getPopupWidth() is 0. */
    protected int getDefaultWidth(ViewGroup.LayoutParams fromLayout) {
        return fromLayout.width;
    }

    /** Called once, after the layout is inflated and shown the first time. */
    protected void onCreate() {
    }

    /** Called each time the popup is shown. */
    protected void onShow() {
    }

    /** Called each time the popup is dismissed. */
    protected void onDismiss() {
    }

    public View getPopupImplView() {
        return implView;
    }

    public boolean isShow() {
        return getParent() != null;
    }

    public BasePopupView show() {
        if (isShow()) return this;
        Activity activity = findActivity(getContext());
        if (activity == null) {
            throw new IllegalStateException("a popup needs an Activity context");
        }
        if (implView == null) {
            implView = LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, false);
            ViewGroup.LayoutParams xml = implView.getLayoutParams();
            int width = getPopupWidth() > 0 ? getPopupWidth() : getDefaultWidth(xml);
            int height = getPopupHeight() > 0 ? getPopupHeight() : xml.height;
            implView.setClickable(true); // taps inside the popup do not reach the dimmed layer
            addView(implView, new LayoutParams(width, height, getPopupGravity()));
        }
        ViewGroup content = activity.findViewById(android.R.id.content);
        content.addView(this, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        if (activity instanceof ComponentActivity) {
            backCallback = new OnBackPressedCallback(true) {
                @Override
                public void handleOnBackPressed() {
                    if (popupInfo.dismissOnBackPressed) dismiss();
                }
            };
            ((ComponentActivity) activity).getOnBackPressedDispatcher().addCallback(backCallback);
        }
        if (!created) {
            created = true;
            onCreate();
        }
        onShow();
        return this;
    }

    public void dismiss() {
        if (!isShow()) return;
        ((ViewGroup) getParent()).removeView(this);
        if (backCallback != null) {
            backCallback.remove();
            backCallback = null;
        }
        onDismiss();
    }

    static Activity findActivity(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }
}
