/*
 * Before showXzPopup is offered, checks the order's existing Xz entries and opens the popup only
 * if none of them has status 1 or 2; otherwise a toast is shown.
 */
package com.lorvirex.rent.ui.activity.order;

import com.lorvirex.rent.bean.order.OrderXzEntity;
import com.lorvirex.rent.utils.CToastUtils;
import com.lorvirex.rent.utils.net.BaseConsumer;

import java.util.List;

class OrderXzListConsumer extends BaseConsumer<List<OrderXzEntity>> {
    final OrderDetailActivity activity;
    OrderXzListConsumer(OrderDetailActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSuccess(List<OrderXzEntity> storeEntities) {
        if (storeEntities != null) {
            // The loop stops at the first entry with status 1 or 2; for example, statuses [3, 2,
            // 1] set the flag at the second entry.
            boolean isVerify = false;
            for (OrderXzEntity entity : storeEntities) {
                Integer status = entity.getStatus();
                if (status == 1 || status == 2) {
                    isVerify = true;
                    break;
                }
            }
            if (isVerify) {
                CToastUtils.showShort("当前订单有未处理续租");
            } else {
                activity.showXzPopup(activity.orderEntity);
            }
        } else {
            // A null list is handled like an empty one, and the popup opens.
            activity.showXzPopup(activity.orderEntity);
        }
    }
}
