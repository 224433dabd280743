package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.alipay.sdk.app.PayTask;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;

import org.junit.Test;

import java.util.List;

/** Paying an order's deposits by Alipay pre-authorisation from the order list. */
public class DepositPreAuthTest extends MyOrdersTestSupport {

    @Test
    public void unpaidAnswerKeepsTheButtonPaidAnswerHidesIt() {
        long id = placeOrder(1, 2, 1);
        String ordernum = orders().order(id).get("ordernum").getAsString();
        orders().paymentArrived(ordernum);
        MainActivity main = OrderListTest.openOrderTab();
        RecyclerView list = OrderListTest.page(main, 2).mBinding.rvList;
        String num = ordernum(id);
        waitUntil("the order", () -> shows(list, num));
        settleRequests(); // the page loads once more on resume and when shown: each answer replaces the rows
        assertTrue(visibleTexts(row(list, num)).contains("违章押金"));

        // Alipay answers "user cancelled": its memo is shown, nothing is frozen
        row(list, num).findViewById(R.id.tv_wzyj_ysq).performClick();
        waitUntil("Alipay's answer", () -> "用户取消".equals(lastToast()));
        assertTrue(visibleTexts(row(list, num)).contains("违章押金"));
        // A cancelled Alipay answer freezes nothing, so the deposit state stays 0.
        assertEquals(0, orders().order(id).get("yjzt").getAsInt());

        // paid: the row loses its button; the freeze counts once Alipay's notice reaches the server
        PayTask.setNextResultForTest("9000");
        row(list, num).findViewById(R.id.tv_wzyj_ysq).performClick();
        waitUntil("the row without the button", () -> !visibleTexts(row(list, num)).contains("违章押金"));
        // The pre-authorisation is paid under the order number prefixed with "YS", not under the
        // order number itself.
        assertTrue(orders().paymentArrived("YS" + ordernum));
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);
        waitUntil("the deposits", () -> shows(detail, "车辆押金"));
        assertTrue(screen(detail).containsAll(List.of("支付方式:支付宝预授权", "已支付")));
        assertFalse(detail.mBinding.tvWzyjYsq.isShown());
    }
}
