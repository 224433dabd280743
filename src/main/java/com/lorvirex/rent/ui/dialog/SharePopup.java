/*
 * Shows a full-width bottom sheet of four share targets and reports the tapped one to the caller
 * as one of the SHARE_ constants. Each target button dismisses the sheet before calling the
 * callback. The close icon only dismisses, and a null callback is allowed. showShare opens the
 * sheet at the bottom with dragging turned off.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.ScreenUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;

public class SharePopup extends BottomPopupView {

    /**
     * These are the only values passed to the callback, one per button.
     */
    public static final int SHARE_WECHAT = 1;//分享微信
    public static final int SHARE_WECHAT_CIRCLE = 2;//分享微信朋友圈
    public static final int SHARE_WEIBO = 3;
    public static final int SHARE_QQ = 4;

    private final Context context;

    private final SimpleCallBack<Integer> simpleCallBack;

    /**
     * The callback may be null, in which case taps only close the sheet.
     */
    public SharePopup(Context context, SimpleCallBack<Integer> allowPackingWithSimpleCallBack) {
        super(context);
        this.context = context;
        simpleCallBack = allowPackingWithSimpleCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_share_third;
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_wechat).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(SHARE_WECHAT);
        });
        findViewById(R.id.tv_wechat_circle).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(SHARE_WECHAT_CIRCLE);
        });
        findViewById(R.id.tv_weibo).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(SHARE_WEIBO);
        });
        findViewById(R.id.tv_qq).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(SHARE_QQ);
        });
    }

    /**
     * Opens this sheet at the bottom of the screen with dragging disabled.
     */
    public void showShare() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }
}
