package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.utils.net.BaseConsumer;
import com.lorvirex.rent.utils.net.HttpUtils;

class OrderDetailActivityClosure3 extends BaseConsumer<Object> {
    final OrderDetailActivity activity;

    OrderDetailActivityClosure3(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(Object ses) {
        HttpUtils.getServices().orderDetail(activity.orderEntity.getId())
                .compose(HttpUtils.schedulersTransformer())
                .subscribe(new OrderDetailUpdateConsumer(this));
    }
}
