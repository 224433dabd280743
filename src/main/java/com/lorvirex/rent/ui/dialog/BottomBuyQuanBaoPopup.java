/*
 * Full-width bottom sheet that asks the user to agree or decline. Only the agree button invokes
 * the callback, passing null, and every button dismisses the popup.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;

public class BottomBuyQuanBaoPopup extends BottomPopupView {

    private final SimpleCallBack<Object> simpleCallBack;
    private final Context context;

    public BottomBuyQuanBaoPopup(Context context, SimpleCallBack<Object> simpleCallBack) {
        super(context);
        this.context = context;
        this.simpleCallBack = simpleCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        // The callback runs before dismiss. With a null callback, agree behaves like close.
        findViewById(R.id.tv_agree).setOnClickListener(v -> {
            if (simpleCallBack != null) {
                simpleCallBack.callBack(null);
            }
            dismiss();
        });
        findViewById(R.id.tv_disagree).setOnClickListener(v -> {
            dismiss();
        });
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_bottom_buy_quanbao;
    }

    /**
     * Dragging is turned off. Back-press and outside-tap dismissal are not configured here, unlike
     * the update dialog.
     */
    public void showPopup() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }
}
