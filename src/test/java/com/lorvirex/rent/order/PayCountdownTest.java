package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.PayActivity;

import org.junit.Test;

/** The payment countdown of PayActivity: 30 minutes from creation, a bargain order's own interval, then 超时未支付. */
public class PayCountdownTest extends OrderTestSupport {

    private static String countdown(OrderEntity order) {
        PayActivity.start(order);
        PayActivity pay = follow(PayActivity.class);
        waitUntil("the countdown", () -> pay.mBinding.tvCountTime.getText().length() > 0);
        return pay.mBinding.tvCountTime.getText().toString();
    }

    @Test
    public void countdownTextFollowsTheTimeLeft() {
        newUser(true);
        OrderEntity bargain = placeOrder(1, 1, day(75, 10), day(77, 10), true);
        assertTrue(countdown(bargain), countdown(bargain).matches("请在1小时59分\\d{1,2}秒内完成支付"));

        OrderEntity order = placeOrder(1, 1, day(75, 10), day(77, 10), false);
        assertTrue(countdown(order).matches("请在29分\\d{1,2}秒内完成支付"));
        OrderApi.of(server).ageOrder(order.getId(), 29);
        assertTrue(countdown(order).matches("请在\\d{1,2}秒内完成支付"));
        OrderApi.of(server).ageOrder(order.getId(), 2);
        assertEquals("超时未支付", countdown(order));
    }
}
