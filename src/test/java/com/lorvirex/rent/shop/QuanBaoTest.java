/*
 * Checks package listings per city, buying a package up to the payment screen, and paying,
 * cancelling and refunding the user's package orders, comparing screens with the test server's
 * state. orders() filters this user's package orders by package id and status, and left() derives
 * the expected "剩余N" text from server state at call time. The first test goes from the "mine" tab
 * through the list, detail, description popup and agreement popup to payment. The second creates
 * two orders through the HTTP service, marks one as paid, then cancels the other and refunds the
 * paid one through the list UI.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.qb.QbListActivity;
import com.lorvirex.rent.ui.activity.qb.QbMyListActivity;
import com.lorvirex.rent.ui.activity.qb.QuanBaoDetailActivity;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import java.util.List;

/** Coupon packages per city and buying one (from the "mine" tab), my package orders (home shortcut). */
public class QuanBaoTest extends ShopTestSupport {
    /**
     * The mobile used for signing in and for every server query in both tests.
     */
    private static final String LINA = "13900139000";

    private static List<JsonObject> orders(long packageId, int status) {
        return ShopApi.of(server).quanBaoOrders(LINA).stream().filter(o -> o.get("comId").getAsLong() == packageId
                && o.get("status").getAsInt() == status).collect(java.util.stream.Collectors.toList());
    }

    /** "剩余N" as the list shows it: the package's total less its paid orders (other tests buy packages too). */
    private static String left(long packageId, int total) {
        // For example, a total of 50 with 3 orders of status 2 for package 1 gives "剩余47".
        return "剩余" + (total - server.state().where("quanBaoOrders", o -> o.get("comId").getAsLong() == packageId
                && o.get("status").getAsInt() == 2).size());
    }

    @Test
    public void packagesPerCityAndBuyingOneGoesToPayment() {
        // The unpaid count is taken before buying, because other tests may already have left
        // status-1 orders for package 1.
        int unpaid = orders(1, 1).size();
        mineTab(LINA).findViewById(R.id.tv_qb).performClick();
        QbListActivity list = follow(QbListActivity.class);
        // Before a city is picked, the list shows package 1; 北京市 then shows package 3 with a total
        // of 2, and 上海市 brings package 1 back.
        rowWith(list.mBinding.rvQbList, left(1, 50));
        rowWith(list.mBinding.rvList, "北京市").performClick();
        rowWith(list.mBinding.rvQbList, left(3, 2));
        rowWith(list.mBinding.rvList, "上海市").performClick();
        rowWith(list.mBinding.rvQbList, left(1, 50)).performClick();

        QuanBaoDetailActivity detail = followRotated(QuanBaoDetailActivity.class);
        assertEquals("¥99", detail.mBinding.tvPrice.getText().toString());
        assertEquals("共50份", detail.mBinding.tvCount.getText().toString());
        assertEquals("限时特惠", detail.mBinding.tvLabel.getText().toString());
        rowWith(detail.mBinding.rvList, "周末立减60元");
        detail.mBinding.tvDes.performClick();
        WebView content = detail.findViewById(R.id.webView);
        // The description is checked through the shadow's last loadDataWithBaseURL call, since
        // Robolectric renders no page.
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("支付后发放至我的优惠券"));
        // Closes the description popup so that it is no longer the last content child when
        // tapInPopup looks for the agreement popup.
        tapInPopup(detail, R.id.img_close);

        detail.mBinding.tvBuy.performClick();
        tapInPopup(detail, R.id.tv_disagree);
        // Disagreeing must start no activity and create no order.
        assertNull(shadowOf(detail).peekNextStartedActivity());
        detail.mBinding.tvBuy.performClick();
        tapInPopup(detail, R.id.tv_agree);
        // Waits until the order request has answered and the next screen has been started, before
        // opening PayActivity.
        waitUntil("the package order", () -> shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<PayActivity> pay = open(PayActivity.class);
        assertEquals("99", pay.get().mBinding.tvPrice.getText().toString());
        // Exactly one new unpaid order for package 1 shows that agreeing sent a single request.
        assertEquals(unpaid + 1, orders(1, 1).size());
        pay.get().finish();
        pay.destroy();
    }

    @Test
    public void myPackageOrdersArePaidCancelledAndRefunded() {
        signIn(LINA);
        Object uid = DataUtils.getUserId();
        // Both orders are for package 2, created through the service; getData gives each order
        // number.
        String toCancel = HttpUtils.getServices().quanBaoOrder(2, uid).blockingFirst().getData();
        String toRefund = HttpUtils.getServices().quanBaoOrder(2, uid).blockingFirst().getData();
        // Only toRefund is marked paid; its server id is then looked up by order number to match
        // coupons.
        OrderApi.of(server).paymentArrived(toRefund);
        long refundId = ShopApi.of(server).quanBaoOrders(LINA).stream()
                .filter(o -> o.get("ordernum").getAsString().equals(toRefund)).findFirst().get().get("id").getAsLong();
        // Payment must have issued two coupons tied to this order through qbOrderId; the refund
        // later has to remove them.
        assertEquals(2, server.userCoupons(LINA).stream().filter(c -> c.has("qbOrderId")
                && c.get("qbOrderId").getAsLong() == refundId).count());

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The home shortcut label must read 我的券包 before ll_jgw3 is clicked, so the click opens the
        // package list.
        waitUntil("the home shortcuts", () -> "我的券包".contentEquals(((android.widget.TextView) main.findViewById(R.id.tv_jgw3)).getText()));
        main.findViewById(R.id.ll_jgw3).performClick();
        QbMyListActivity mine = follow(QbMyListActivity.class);

        rowWith(mine.mBinding.rvList, "单号:" + toCancel, "待支付", "去支付").findViewById(R.id.tv_pay).performClick();
        ActivityController<PayActivity> pay = open(PayActivity.class);
        assertEquals("199", pay.get().mBinding.tvPrice.getText().toString());
        pay.get().finish();
        pay.destroy();
        rowWith(mine.mBinding.rvList, "单号:" + toCancel).findViewById(R.id.tv_cancel).performClick();
        assertTrue(texts(mine).contains("是否确定取消？"));
        tapInPopup(mine, R.id.tv_verify);
        waitForToast("取消成功");
        View cancelled = rowWith(mine.mBinding.rvList, "单号:" + toCancel, "超时失效");
        // A cancelled order shows 超时失效 and hides its pay button.
        assertEquals(View.GONE, cancelled.findViewById(R.id.tv_pay).getVisibility());

        rowWith(mine.mBinding.rvList, "单号:" + toRefund, "已支付").findViewById(R.id.tv_detail).performClick();
        waitUntil("the package", () -> shadowOf(mine).peekNextStartedActivity() != null);
        QuanBaoDetailActivity detail = follow(QuanBaoDetailActivity.class);
        // An opened detail of an owned package hides the buy button.
        assertEquals(View.GONE, detail.mBinding.tvBuy.getVisibility());
        rowWith(detail.mBinding.rvList, "长租满1500减200");

        rowWith(mine.mBinding.rvList, "单号:" + toRefund).findViewById(R.id.tv_tuikuan).performClick();
        tapInPopup(mine, R.id.tv_verify);
        waitForToast("退款成功");
        rowWith(mine.mBinding.rvList, "单号:" + toRefund, "已退款");
        // After the refund, no coupon linked to the refunded order remains.
        assertTrue(server.userCoupons(LINA).stream().noneMatch(c -> c.has("qbOrderId") && c.get("qbOrderId").getAsLong() == refundId));
    }
}
