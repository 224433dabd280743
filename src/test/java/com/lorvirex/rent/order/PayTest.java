/*
 * Drives PayActivity through both payment channels and checks the order's server status, read by
 * status(), before and after each step. The Alipay test reaches the payment screen from the create
 * page and first gets a cancelled answer, then sets the next PayTask result and completes. The
 * WeChat test places the order directly and sees the missing-app toast. It then switches the
 * server to H5 mode and restores app mode in a finally block.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.sdk.app.PayTask;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.WehcatH5Pay;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.ui.activity.order.PaySuccessActivity;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Paying an order from the payment screen. */
public class PayTest extends OrderTestSupport {

    /**
     * Reads the order's status field from the server; in these tests it is 1 while unpaid and 2
     * once payment has arrived.
     */
    private static int status(long orderId) {
        return OrderApi.of(server).order(orderId).get("status").getAsInt();
    }

    @Test
    public void alipayAnsweredUnpaidStaysUnpaidUntilATestSaysPaid() {
        String mobile = newUser(true);
        addCoRenter(mobile, "冯十三");
        OrderCreateActivity create = bookFromCarDetail(1, 2, day(67, 10), day(69, 10));
        // The create page's total without its leading ¥, compared below with the payment page's
        // price, which carries no sign.
        String total = create.mBinding.tvPrice.getText().toString().substring(1);
        create.mBinding.imgAgreeProtocol.performClick();
        create.mBinding.tvPay.performClick();
        waitUntil("the order to be placed", create::isFinishing);
        PayActivity pay = followRotated(PayActivity.class);
        // A countdown starting at 29 minutes shows that the payment window has just opened.
        waitUntil("the countdown", () -> pay.mBinding.tvCountTime.getText().toString().startsWith("请在29分"));
        assertTrue(pay.mBinding.tvCountTime.getText().toString().endsWith("秒内完成支付"));
        assertEquals(total, pay.mBinding.tvPrice.getText().toString());
        assertEquals("选择会员卡", pay.mBinding.tvVip.getText().toString());
        long orderId = OrderApi.of(server).orders(mobile).get(0).get("id").getAsLong();

        pay.mBinding.rbAlipay.performClick();
        pay.mBinding.tvVerify.performClick();
        // With no result set for PayTask, the payment answers with this toast, the page stays open
        // and the order keeps status 1.
        waitUntil("Alipay's answer", () -> "用户取消".equals(lastToast()));
        assertFalse(pay.isFinishing());
        assertEquals(1, status(orderId));

        // Only after this result is set does the same button finish the page and move the order to
        // status 2.
        PayTask.setNextResultForTest("9000");
        pay.mBinding.tvVerify.performClick();
        waitUntil("the success page", pay::isFinishing);
        assertTrue(OrderApi.of(server).paymentArrived(OrderApi.of(server).order(orderId).get("ordernum").getAsString()));
        assertEquals(2, status(orderId));
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        assertTrue(visibleTexts(success.getWindow().getDecorView()).containsAll(java.util.List.of("支付成功", total)));
        success.findViewById(R.id.tv_order_detail).performClick();
        // The order-detail button is checked through the application's next started intent,
        // without following it.
        assertEquals(OrderDetailActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void wechatPaysThroughTheAppOrTheH5Page() {
        newUser(true);
        OrderEntity order = placeOrder(1, 2, day(67, 10), day(69, 10), false);
        PayActivity.start(order);
        PayActivity pay = follow(PayActivity.class);
        pay.mBinding.tvVerify.performClick();
        waitUntil("the WeChat app", () -> "您还未安装微信客户端".equals(lastToast()));
        assertEquals(1, status(order.getId()));

        // Restored in finally so a failing wait does not leave the server in H5 mode for the next
        // test.
        OrderApi.of(server).setWechatPayMode("h5");
        try {
            pay.mBinding.tvVerify.performClick();
            waitUntil("the H5 page", () -> shadowOf(pay).peekNextStartedActivity() != null);
        } finally {
            OrderApi.of(server).setWechatPayMode("app");
        }
        WehcatH5Pay h5 = follow(WehcatH5Pay.class);
        assertTrue(shadowOf(h5.mBinding.web).getLastLoadedUrl().contains("/wxpay/h5?ordernum=" + order.getOrdernum()));
        h5.mBinding.tvPaySuccess.performClick();
        // Tapping before the payment has arrived gives the unpaid answer and turns the button to
        // 去支付; the next tap sets 支付成功 at once, with no wait.
        waitUntil("the unpaid answer", () -> "去支付".equals(h5.mBinding.tvPaySuccess.getText().toString()));
        h5.mBinding.tvPaySuccess.performClick();
        assertEquals("支付成功", h5.mBinding.tvPaySuccess.getText().toString());

        assertTrue(OrderApi.of(server).paymentArrived(order.getOrdernum()));
        // Once paymentArrived is true, this tap closes both the H5 page and the payment page, and
        // the order reaches status 2.
        h5.mBinding.tvPaySuccess.performClick();
        waitUntil("the paid answer", h5::isFinishing);
        assertTrue(pay.isFinishing());
        assertEquals(2, status(order.getId()));
        follow(PaySuccessActivity.class);
    }
}
