/*
 * Shows a centred dialog with two choices. After dismissing, it passes TAKE_PHOTO or PICK_GALLERY
 * to the optional callback; cancel only dismisses.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.view.View;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;

public class TakePhotoPopup extends CenterPopupView {

    /**
     * The two values the callback can receive; a null callback is skipped.
     */
    public static final int TAKE_PHOTO = 1;
    public static final int PICK_GALLERY = 2;

    private final SimpleCallBack<Integer> simpleCallBack;

    public TakePhotoPopup(Context context, SimpleCallBack<Integer> allowPackingWithSimpleCallBack) {
        super(context);
        simpleCallBack = allowPackingWithSimpleCallBack;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_take_photo;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_take_photo).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(TAKE_PHOTO);
        });
        findViewById(R.id.tv_pick).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null)
                simpleCallBack.callBack(PICK_GALLERY);
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getPopupWidth() {
        // Fixed width converted from 300dp, so the dialog size does not follow the screen width.
        return SizeUtils.dp2px(300f);
    }
}
