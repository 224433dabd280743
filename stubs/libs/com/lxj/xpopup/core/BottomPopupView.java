// Stand-in for XPopup's BottomPopupView (library not served here): a BasePopupView whose layout sits at the
// bottom of the screen, full width unless getPopupWidth() says otherwise.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

public abstract class BottomPopupView extends BasePopupView {

    public BottomPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
    }

    @Override
    protected int getDefaultWidth(ViewGroup.LayoutParams fromLayout) {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }
}
