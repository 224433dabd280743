/*
 * Shows a centred, 300dp-wide confirmation popup with a title and two buttons, and reports the
 * user's choice through a SimpleCallBack<Boolean>. A caller builds it with the title, optional
 * button labels and the callback, then calls showVerify, which hands this view to an XPopup
 * builder. XPopup then calls onCreate, where the views from popup_verify_cancel are bound and the
 * labels applied. Either button dismisses the popup before calling back, with true for verify or
 * false for cancel.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.blankj.utilcode.util.SizeUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.CenterPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.common.SimpleCallBack;

public class VerifyCancelPopup extends CenterPopupView {

    private final Context context;
    private final String title;
    /**
     * The three-argument constructor leaves both labels null; onCreate then skips null or empty
     * labels, so the buttons keep their text from the layout.
     */
    private String strVerify, strCancel;
    private final SimpleCallBack<Boolean> simpleCallBack;

    public VerifyCancelPopup(Context context, String title, SimpleCallBack<Boolean> simpleCallBack) {
        super(context);
        this.context = context;
        this.title = title;
        this.simpleCallBack = simpleCallBack;
    }

    public VerifyCancelPopup(Context context, String title,
                             String strCancel, String strVerify,
                             SimpleCallBack<Boolean> simpleCallBack) {
        super(context);
        this.context = context;
        this.title = title;
        this.strCancel = strCancel;
        this.strVerify = strVerify;
        this.simpleCallBack = simpleCallBack;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tv_title = findViewById(R.id.tv_title);
        tv_title.setText(title);
        TextView tv_verify = findViewById(R.id.tv_verify);
        if (!TextUtils.isEmpty(strVerify)) {
            tv_verify.setText(strVerify);
        }
        tv_verify.setOnClickListener(v -> {
            // Dismissing comes before the callback, so the popup closes even when no callback was
            // given; a null callback is skipped.
            dismiss();
            if (simpleCallBack != null) {
                simpleCallBack.callBack(true);
            }
        });
        TextView tv_cancel = findViewById(R.id.tv_cancel);
        if (!TextUtils.isEmpty(strCancel)) {
            tv_cancel.setText(strCancel);
        }
        tv_cancel.setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null) {
                simpleCallBack.callBack(false);
            }
        });
    }

    @Override
    protected int getPopupWidth() {
        // A fixed 300dp, converted to pixels for the current screen density.
        return SizeUtils.dp2px(300);
    }

    public void showVerify() {
        // Each call makes a new builder with dragging turned off and shows this same instance as
        // its custom content.
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_verify_cancel;
    }
}
