/*
 * Tests the bargain path end to end. An order is placed from the create page through the bargain
 * button, and its detail screen starts with no helpers. Helpers are then added on the server side,
 * and the refreshed detail screen sends the reduced amount on to payment.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.KjOrderDetailActivity;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.utils.PriceUtils;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.junit.Test;

import java.util.List;

/** A bargain order placed from the create page, helped by friends, then paid. */
public class BargainOrderTest extends OrderTestSupport {

    @Test
    public void bargainOrderShowsItsHelpersAndOpensPayment() {
        String mobile = newUser(true);
        addCoRenter(mobile, "陈十四");
        // The new user has a co-renter before booking. Car 1 is booked from its detail page for
        // the dates given by day.
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(79, 10), day(81, 10));
        // The create page's total is kept to compare against both the detail screen and the final
        // unpaid amount.
        String total = create.mBinding.tvPrice.getText().toString();
        assertEquals(View.VISIBLE, create.mBinding.tvKj.getVisibility());
        create.mBinding.imgAgreeProtocol.performClick();
        create.mBinding.tvKj.performClick();
        waitUntil("the bargain order", create::isFinishing);
        KjOrderDetailActivity kj = follow(KjOrderDetailActivity.class);
        waitUntil("the bargain", () -> kj.mBinding.tvPerson.getText().toString().endsWith("共需5人"));
        assertEquals("订单金额：" + total, kj.mBinding.tvPrice.getText().toString());
        assertEquals("已砍0元", kj.mBinding.tvKjPrice.getText().toString());
        assertEquals("已有0人帮砍，共需5人", kj.mBinding.tvPerson.getText().toString());
        assertTrue(kj.mBinding.tvContent.getText().toString().startsWith("邀请5位好友帮砍"));

        long orderId = OrderApi.of(server).orders(mobile).get(0).get("id").getAsLong();
        // Two helpers are added on the server, each cutting 10, for 20 in all. The list shows them
        // newest first.
        OrderApi.of(server).helpBargain(orderId, "小明", "");
        OrderApi.of(server).helpBargain(orderId, "小红", "");
        // The order is fetched again after the cuts, so the restarted screen and the amount check
        // use the updated data.
        OrderEntity order = HttpUtils.getServices().orderDetail(orderId).blockingFirst().getData();
        KjOrderDetailActivity.start(order);
        KjOrderDetailActivity again = follow(KjOrderDetailActivity.class);
        waitUntil("the helpers", () -> again.mBinding.tvPerson.getText().toString().startsWith("已有2人"));
        assertEquals("已砍20元", again.mBinding.tvKjPrice.getText().toString());
        assertEquals(List.of("小红", "砍掉10元", "小明", "砍掉10元"), listTexts(again.mBinding.rvList));

        again.mBinding.tvPay.performClick();
        PayActivity pay = follow(PayActivity.class);
        waitUntil("the amount less the cuts", () -> PriceUtils.getNotEndZeroNum(order.getWfk()).equals(pay.mBinding.tvPrice.getText().toString()));
        // The first character of the total is a prefix that is dropped before parsing. The unpaid
        // amount is the total less the 20 cut: for example, 300 leaves 280.
        assertEquals(Double.parseDouble(total.substring(1)) - 20, order.getWfk(), 0.001);
    }
}
