/*
 * Reacts to a successful order cancellation by fetching the order again, so the detail screen can
 * show the server's new state.
 */
package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

class OrderCancelConsumer extends BaseConsumer<Object> {
    final OrderDetailActivity activity;

    OrderCancelConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object ses) {
        // The id comes from the order that the detail screen currently holds, and
        // OrderDetailUpdateConsumer receives the fetched result.
        HttpUtils.getServices().orderDetail(activity.orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new OrderDetailUpdateConsumer(this));
    }
}
