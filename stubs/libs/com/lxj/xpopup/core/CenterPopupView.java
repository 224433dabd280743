// Stand-in for XPopup's CenterPopupView (library not served here): a BasePopupView whose layout sits in the
// middle of the screen, as wide as getPopupWidth() or its own layout says.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;

import androidx.annotation.NonNull;

public abstract class CenterPopupView extends BasePopupView {

    public CenterPopupView(@NonNull Context context) {
        super(context);
    }

    @Override
    protected int getPopupGravity() {
        return Gravity.CENTER;
    }
}
