/*
 * Bottom sheet that collects a cancellation reason for an order and hands it back through a
 * callback. onCreate binds the views and wires the close, dismiss and confirm buttons; when an
 * order is given it also requests the cancellation price breakdown and writes it into the price
 * texts. Confirm reads the label of the checked radio button, passes it to the callback, then
 * dismisses.
 */
package com.lorvirex.rent.ui.dialog;

import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.CancelOrderPriceEntity;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.common.SimpleCallBack;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

public class OrderCancelPopup extends BottomPopupView {

    /**
     * Receives the text of the chosen reason; it is called only from the confirm button and only
     * after a reason is checked.
     */
    private final SimpleCallBack<String> simpleCallBack;
    private RadioGroup rg_reason;
    private View ll_price_info;
    private TextView tv_pay_price, tv_wyj_price, tv_tk_price;
    private final OrderEntity orderEntity;

    public OrderCancelPopup(@NonNull Context context, SimpleCallBack<String> simpleCallBack, OrderEntity orderEntity) {
        super(context);
        this.simpleCallBack = simpleCallBack;
        this.orderEntity = orderEntity;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        rg_reason = findViewById(R.id.rg_reason);
        ll_price_info = findViewById(R.id.ll_price_info);
        tv_pay_price = findViewById(R.id.tv_pay_price);
        tv_wyj_price = findViewById(R.id.tv_wyj_price);
        tv_tk_price = findViewById(R.id.tv_tk_price);
        findViewById(R.id.img_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        // Both branches hide the price section; with an order present, cancelPrice still fills the
        // price texts once its request succeeds.
        if (orderEntity != null) {
            ll_price_info.setVisibility(View.GONE);
            cancelPrice();
        } else ll_price_info.setVisibility(View.GONE);
        findViewById(R.id.tv_cancel_verify).setOnClickListener(v -> {
            // RadioGroup reports -1 when nothing is checked, so a toast is shown and the popup
            // stays open.
            if (rg_reason.getCheckedRadioButtonId() == -1) {
                CToastUtils.showShort("请选择原因");
                return;
            }
            // The checked id is looked up in this popup's own view tree, so the radio buttons must
            // be part of the inflated layout.
            RadioButton rb_reason = findViewById(rg_reason.getCheckedRadioButtonId());
            String reason = rb_reason.getText().toString();
            simpleCallBack.callBack(reason);
            dismiss();
        });
    }


    @Override
    protected int getPopupWidth() {
        return ScreenUtils.getScreenWidth();
    }

    /**
     * Runs only when orderEntity is non-null, because onCreate guards the call; the order id keys
     * the request.
     */
    private void cancelPrice() {
        HttpUtils.getServices().cancelOrderPrice(orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new BaseConsumer<CancelOrderPriceEntity>() {
                    @Override
                    public void onSuccess(CancelOrderPriceEntity cancelOrderPriceEntity) {
                        // A null response leaves the texts untouched. The paid amount comes from
                        // the order itself, getKk is shown with a leading minus and getYt without
                        // one, each after the rmb string resource.
                        if (cancelOrderPriceEntity != null) {
                            tv_pay_price.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(orderEntity.getPayPrice()));
                            tv_wyj_price.setText("-" + StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(cancelOrderPriceEntity.getKk().doubleValue()));
                            tv_tk_price.setText(StringUtils.getString(R.string.rmb) + PriceUtils.getNotEndZeroNum(cancelOrderPriceEntity.getYt().doubleValue()));
                        }
                    }
                });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.view_cancel_order;
    }
}
