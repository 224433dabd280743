/*
 * Drives the deposit pre-authorisation path from the create page. A user who has passed the
 * identity check and has a co-renter books a car, picks the Alipay deposit option, agrees to the
 * contract and pays, which opens YjAlipayActivity. With no preset Alipay result, agreeing toasts
 * 用户取消, keeps both pages open and leaves the order at status 1 with yjzt 0. Once PayTask is set to
 * answer "9000", the page toasts 授权成功. The test server then marks the deposit paid, and the flow
 * goes on to PayActivity with yjzt 1.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.order.YjAlipayActivity;

import org.junit.Test;

/** The Alipay deposit pre-authorisation chosen on the create page. */
public class DepositPreAuthTest extends OrderTestSupport {

    @Test
    public void preAuthAnsweredUnpaidLeavesTheOrderUnpaid() {
        String mobile = newUser(true);
        addCoRenter(mobile, "孙八");
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(59, 10), day(61, 10));
        create.findViewById(R.id.fl_alipay_xy).performClick();
        create.findViewById(R.id.img_agree_protocol).performClick();
        create.findViewById(R.id.tv_pay).performClick();
        // The pre-authorisation page is started only after the server call returns, so the test
        // waits for it; peek leaves the started intent queued.
        waitUntil("the pre-authorisation page", () -> shadowOf(create).peekNextStartedActivity() != null);
        YjAlipayActivity yj = follow(YjAlipayActivity.class);
        assertEquals("¥5000(押金)", text(yj, R.id.tv_price));

        yj.findViewById(R.id.tv_agree).performClick();
        waitUntil("Alipay's answer", () -> "用户取消".equals(lastToast()));
        assertFalse(yj.isFinishing());
        assertFalse(create.isFinishing());
        JsonObject order = OrderApi.of(server).orders(mobile).get(0);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(0, order.get("yjzt").getAsInt());

        PayTask.setNextResultForTest("9000");
        yj.findViewById(R.id.tv_agree).performClick();
        waitUntil("the authorisation", () -> "授权成功".equals(lastToast()));
        // The deposit is reported under the order number with a "YS" prefix, and PayActivity is
        // followed only after it is marked arrived.
        OrderApi.of(server).paymentArrived("YS" + order.get("ordernum").getAsString());
        follow(PayActivity.class);
        // The order list is fetched again because the earlier JsonObject holds the state from
        // before the authorisation.
        order = OrderApi.of(server).orders(mobile).get(0);
        assertEquals(1, order.get("status").getAsInt());
        assertEquals(1, order.get("yjzt").getAsInt());
    }
}
