/*
 * Fixed-width 120dp popup that only shows the loading layout. It has no controls and outside taps
 * do not close it, so whoever shows it must dismiss it.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;

public class LoadingPopup extends CenterPopupView {

    private final Context context;

    public LoadingPopup(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
    }

    @Override
    protected int getPopupWidth() {
        return SizeUtils.dp2px(120f);
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_loading;
    }

    /**
     * Builds the popup with the Context passed to the constructor. Back presses are not disabled
     * here.
     */
    public void showLoading() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .dismissOnTouchOutside(false)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }
}
