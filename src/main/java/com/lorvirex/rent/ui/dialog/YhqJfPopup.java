/*
 * Shows a full-width bottom popup from popup_yhq_jf_dk that offers two choices and returns the
 * pick as a YhqJfSelectRequest through a SimpleCallBack. onCreate fills tv_jf from the stored
 * login's UserInfoBean and fills tv_jf_dk from the integrate value passed in, then wires the
 * buttons. Tapping tv_yhq dismisses the popup and reports type 2 at once. Tapping tv_jf_dk opens
 * JfDkActivity, and the popup is dismissed and type 1 reported, with the chosen jfNum, only when
 * that activity calls back. The close icon dismisses the popup without any callback.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.widget.TextView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.LoginBean;
import com.lorvirex.rent.bean.UserInfoBean;
import com.lorvirex.rent.bean.scope.YhqJfSelectRequest;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.activity.order.JfDkActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.PriceUtils;

public class YhqJfPopup extends BottomPopupView {

    private final Context context;
    private final SimpleCallBack<YhqJfSelectRequest> simpleCallBack;
    /**
     * Any value above zero changes the tv_jf_dk label to the "已抵扣" amount and is passed on to
     * JfDkActivity as true; zero or a negative value counts as nothing applied.
     */
    private double integrate;

    public YhqJfPopup(Context context, double integrate, SimpleCallBack<YhqJfSelectRequest> simpleCallBack) {
        super(context);
        this.context = context;
        this.integrate = integrate;
        this.simpleCallBack = simpleCallBack;
    }

    private TextView tv_jf, tv_jf_dk, tv_yhq_je, tv_yhq;

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_jf = findViewById(R.id.tv_jf);
        tv_jf_dk = findViewById(R.id.tv_jf_dk);
        tv_yhq_je = findViewById(R.id.tv_yhq_je);
        tv_yhq = findViewById(R.id.tv_yhq);
        LoginBean loginBean = DataUtils.getUserInfo();
        // With no stored login or no info, tv_jf keeps its layout text and is not updated.
        if (loginBean != null) {
            UserInfoBean userInfo = loginBean.getInfo();
            if (userInfo != null) {
                tv_jf.setText(PriceUtils.getNotEndZeroNum(userInfo.getIntegrate()) + "可用积分");
            }
        }
        if (integrate > 0) {
            tv_jf_dk.setText("已抵扣" + StringUtils.getString(R.string.rmb) + PriceUtils.jf2Money(integrate));
        } else {
            tv_jf_dk.setText("选择积分抵扣");
        }
        findViewById(R.id.img_close).setOnClickListener(v -> {
            dismiss();
        });
        tv_yhq.setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null) {
                YhqJfSelectRequest request = new YhqJfSelectRequest();
                // Type 2 marks the tv_yhq choice and sets no integrate value on the request.
                request.setType(2);
                simpleCallBack.callBack(request);
            }
        });
        tv_jf_dk.setOnClickListener(v -> {
            // The popup stays open while JfDkActivity runs and is dismissed only inside its
            // callback, so if no jfNum comes back, nothing is reported.
            JfDkActivity.start(jfNum -> {
                dismiss();
                if (simpleCallBack != null) {
                    YhqJfSelectRequest request = new YhqJfSelectRequest();
                    request.setIntegrate(jfNum);
                    request.setType(1);
                    simpleCallBack.callBack(request);
                }
            }, integrate > 0);
        });
    }

    @Override
    protected int getPopupWidth() {
        // The full screen width in pixels, so the sheet spans edge to edge.
        return ScreenUtils.getScreenWidth();
    }

    public void showPopup() {
        new XPopup.Builder(context)
                .enableDrag(false)
                .autoDismiss(true)
                .popupPosition(PopupPosition.Bottom)
                .asCustom(this)
                .show();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_yhq_jf_dk;
    }
}
