/*
 * Cancels a paid order from its detail screen. Confirming without a reason only shows a toast and
 * leaves the order paid. After picking 行程有变, the popup closes, the button disappears, and the
 * server's order turns to status 5 with that reason and a refund equal to what was paid.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;

import org.junit.Test;

/** Cancelling a paid order from its detail through OrderCancelPopup. */
public class OrderCancelTest extends MyOrdersTestSupport {

    @Test
    public void cancelNeedsAReasonThenCancelsTheOrder() {
        signIn(ZHANG);
        long id = placeOrder(2, 1, 2);
        orders().paymentArrived(orders().order(id).get("ordernum").getAsString());
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);
        View decor = detail.getWindow().getDecorView();

        detail.mBinding.tvCancelOrder.performClick();
        assertTrue(shows(detail, "取消原因"));
        // With no reason chosen, confirming keeps the popup open and changes nothing on the
        // server.
        tap(decor, "确认取消");
        assertEquals("请选择原因", lastToast());
        assertEquals(2, orders().order(id).get("status").getAsInt());

        tap(decor, "行程有变");
        tap(decor, "确认取消");
        // The popup closes at once, but the toast follows the server's answer, so the test waits
        // for it.
        assertFalse(shows(detail, "取消原因"));
        waitUntil("the cancellation", () -> "取消成功".equals(lastToast()));
        assertEquals(View.GONE, detail.mBinding.tvCancelOrder.getVisibility());
        JsonObject order = orders().order(id);
        assertEquals(5, order.get("status").getAsInt());
        assertEquals("行程有变", order.get("cancelcontent").getAsString());
        // The refund (tkje) equals the whole amount paid.
        assertEquals(order.get("payPrice").getAsDouble(), order.get("tkje").getAsDouble(), 0.001);
    }
}
