package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;

/**
 * Second step of the cancel flow: it stores the fetched order on the detail screen, rebuilds that
 * screen's buttons from it, then shows a toast.
 */
class OrderDetailUpdateConsumer extends BaseConsumer<OrderEntity> {
    final OrderCancelConsumer owner;
    OrderDetailUpdateConsumer(OrderCancelConsumer owner) {
        this.owner = owner;
    }

    @Override
    public void onSuccess(OrderEntity ses) {
        // The order is assigned before showBtnControl runs, so the buttons are built from the
        // fetched order, not the old one.
        owner.activity.orderEntity = ses;
        owner.activity.showBtnControl();
        CToastUtils.showShort("取消成功");
    }
}
