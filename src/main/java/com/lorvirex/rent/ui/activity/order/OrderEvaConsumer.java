/*
 * Handles a successful rating submission by showing a toast and closing the rating screen.
 */
package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;

class OrderEvaConsumer extends BaseConsumer<Object> {
    final OrderEvaActivity activity;
    OrderEvaConsumer(OrderEvaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object object) {
        CToastUtils.showShort("评价成功");
        activity.finish();
    }
}
