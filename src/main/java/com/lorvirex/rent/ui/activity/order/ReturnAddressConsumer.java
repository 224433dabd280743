/*
 * Handles the reply to a return-store change request. A non-null result shows a confirmation popup
 * that closes the screen when confirmed, while a null result hides the price and resets the type
 * text.
 */
package com.lorvirex.rent.ui.activity.order;

import android.view.View;

import com.lorvirex.rent.bean.order.OrderReplaceBackPriceEntity;
import com.lorvirex.rent.ui.dialog.VerifyPopup;
import com.lorvirex.rent.utils.net.BaseConsumer;

class ReturnAddressConsumer extends BaseConsumer<OrderReplaceBackPriceEntity> {
    final OrderUpdateReturnAddressActivity activity;
    ReturnAddressConsumer(OrderUpdateReturnAddressActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(OrderReplaceBackPriceEntity entity) {
        if (entity != null) {
            new VerifyPopup(activity, "申请提交成功", verify -> {
            if (verify) {
                activity.finish();
            }
        }).showVerify();
        } else {
            // Writes straight to the activity's binding, which is reachable because both classes
            // are in the same package.
            activity.mBinding.tvPrice.setVisibility(View.GONE);
            activity.mBinding.tvPriceType.setText("无");
        }
    }
}
