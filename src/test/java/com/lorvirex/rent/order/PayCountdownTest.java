package com.lorvirex.rent.order;

import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.PayActivity;

import org.junit.Test;

/** The payment countdown of PayActivity: 30 minutes from creation, a bargain order's own interval, then 超时未支付. */
public class PayCountdownTest extends OrderTestSupport {

    /** Opens the payment of the order and waits for the countdown to read so (it ticks every second). */
    private static void countdownShows(OrderEntity order, String regex) {
        // Each call starts a new payment screen for the order.
        PayActivity.start(order);
        PayActivity pay = follow(PayActivity.class);
        // The seconds are matched loosely because the text ticks while the test waits.
        waitUntil("a countdown like " + regex, () -> pay.mBinding.tvCountTime.getText().toString().matches(regex));
    }

    @Test
    public void countdownTextFollowsTheTimeLeft() {
        newUser(true);
        OrderEntity bargain = placeOrder(1, 1, day(75, 10), day(77, 10), true);
        // A bargain order gets two hours rather than 30 minutes.
        countdownShows(bargain, "请在1小时59分\\d{1,2}秒内完成支付");

        OrderEntity order = placeOrder(1, 1, day(75, 10), day(77, 10), false);
        countdownShows(order, "请在29分\\d{1,2}秒内完成支付");
        // Moving creation back 29 minutes leaves under one minute. Two more minutes pass the
        // 30-minute limit.
        OrderApi.of(server).ageOrder(order.getId(), 29);
        countdownShows(order, "请在\\d{1,2}秒内完成支付");
        OrderApi.of(server).ageOrder(order.getId(), 2);
        countdownShows(order, "超时未支付");
    }
}
