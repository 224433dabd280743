/*
 * Bottom sheet listing the fee items and the total for an order being created, with its actions
 * reported back as integer codes. The constructor copies the fees into a private list that backs
 * the SpendDetailAdapter; onCreate fills the list and the total and wires the buttons. Each action
 * button dismisses first and then passes TYPE_KJ or TYPE_YJ_PAY to the callback when one is
 * supplied. showPopup presents the sheet at the bottom with dragging turned off.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.core.BottomPopupView;
import com.lxj.xpopup.enums.PopupPosition;
import com.lorvirex.rent.R;
import com.lorvirex.rent.adapter.order.SpendDetailAdapter;
import com.lorvirex.rent.bean.car.FeesEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.ui.activity.center.HelpCenterActivity;
import com.lorvirex.rent.utils.PriceUtils;

import java.util.ArrayList;
import java.util.List;

public class OrderCreateFeeDetailPopup extends BottomPopupView {

    /**
     * Codes passed to the callback; the two values differ so the caller can tell which button was
     * pressed.
     */
    public static final int TYPE_KJ = 0x1;
    public static final int TYPE_YJ_PAY = 0x2;
    private SpendDetailAdapter spendDetailAdapter;
    private final Context context;

    private double totalPrice;
    private final List<FeesEntity> feesEntities = new ArrayList<>();
    private final SimpleCallBack<Integer> simpleCallBack;
    private boolean kj;

    public OrderCreateFeeDetailPopup(@NonNull Context context, double totalPrice, List<FeesEntity> feesEntities, boolean kj, SimpleCallBack<Integer> simpleCallBack) {
        super(context);
        this.context = context;
        this.totalPrice = totalPrice;
        this.feesEntities.clear();
        // The caller's list is copied, so later changes to it do not reach the adapter; a null
        // list leaves the popup with no fee rows.
        if (feesEntities != null) this.feesEntities.addAll(feesEntities);
        this.kj = kj;
        this.simpleCallBack = simpleCallBack;
    }


    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rv_list = findViewById(R.id.rv_list);
        rv_list.setAdapter(spendDetailAdapter = new SpendDetailAdapter(feesEntities));
        ((TextView) findViewById(R.id.tv_total_price)).setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(totalPrice));
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        // Help closes the sheet before opening the help center and does not notify the callback.
        findViewById(R.id.img_help).setOnClickListener(v -> {
            dismiss();
            HelpCenterActivity.start();
        });

        View tv_kj = findViewById(R.id.tv_kj);
        // The first action button is shown only when the kj flag is true; otherwise the pay button
        // is the only action left.
        tv_kj.setVisibility(kj ? View.VISIBLE : View.GONE);
        tv_kj.setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null) {
                simpleCallBack.callBack(TYPE_KJ);
            }
        });
        // The sheet is dismissed before the callback runs, so the caller's reaction happens with
        // the sheet already closing.
        findViewById(R.id.tv_pay).setOnClickListener(v -> {
            dismiss();
            if (simpleCallBack != null) {
                simpleCallBack.callBack(TYPE_YJ_PAY);
            }
        });
    }

    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Uses the context kept by the constructor; autoDismiss lets the library close the sheet on
     * its own.
     */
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
        return R.layout.popup_order_fee_detail;
    }
}
