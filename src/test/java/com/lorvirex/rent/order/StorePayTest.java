/*
 * Tests the store payment screen, DmfActivity, for a rented order and for a third-party platform
 * order. Submitting early shows one validation toast at a time, and the tests walk them in the
 * order they appear: amount, then order or platform, then fee items, then the renter name for
 * third-party orders. Fee items are picked in DmfSfxActivity through chooseItems. A valid form
 * opens PayQrActivity, whose card, Alipay and WeChat H5 paths are followed to the end, checking
 * the order's wfk value on the server along the way.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.ui.activity.PayQrActivity;
import com.lorvirex.rent.ui.activity.WehcatH5Pay;
import com.lorvirex.rent.ui.activity.center.dmf.DmfActivity;
import com.lorvirex.rent.ui.activity.center.dmf.DmfSfxActivity;
import com.lorvirex.rent.ui.activity.center.dmf.DmfThirdPlatformActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.order.PaySuccessActivity;
import com.lorvirex.rent.ui.activity.order.SelectOrderActivity;
import com.lorvirex.rent.utils.net.HttpUtils;

import org.junit.Test;
import org.robolectric.util.ReflectionHelpers;

import java.util.List;

/** Paying at a store (当面付) for a rented order, or for a third-party platform's order, by QR. */
public class StorePayTest extends OrderTestSupport {

    private static DmfActivity openStorePay() {
        DmfActivity.start(1);
        return follow(DmfActivity.class);
    }

    /**
     * Taps submit and requires that the latest toast is the expected one, so each call checks one
     * validation message without waiting.
     */
    private static void submit(DmfActivity dmf, String expectedToast) {
        dmf.mBinding.tvVerify.performClick();
        assertEquals(expectedToast, lastToast());
    }

    /**
     * Opens the fee-item picker, waits for its three items, taps each given position and confirms;
     * the picker must close on confirm.
     */
    private static void chooseItems(DmfActivity dmf, int... positions) {
        dmf.mBinding.clSfx.performClick();
        DmfSfxActivity items = follow(DmfSfxActivity.class);
        waitUntil("the fee items", () -> items.mBinding.rvList.getAdapter().getItemCount() == 3);
        for (int p : positions) item(items.mBinding.rvList, p).performClick();
        items.mBinding.tvVerify.performClick();
        assertTrue(items.isFinishing());
    }

    @Test
    public void rentedOrderFeeIsPaidWithACardAndAlipay() {
        String mobile = newUser(true);
        // The order is paid and picked up on the server before the screen opens, and the store's
        // order list is then expected to hold just this one order.
        OrderEntity order = placeOrder(1, 1, day(83, 10), day(85, 10), false);
        OrderApi.of(server).paymentArrived(order.getOrdernum());
        OrderApi.of(server).pickUp(order.getId());
        // vipBuy(3) gives the user the single card that the card list waits for below.
        HttpUtils.getServices().vipBuy(3).blockingFirst();

        DmfActivity dmf = openStorePay();
        // Empty amount, then 0, then 100: each submit stops at the next field still missing.
        submit(dmf, "请输入金额");
        dmf.mBinding.etPrice.setText("0");
        submit(dmf, "请输入正确的金额");
        dmf.mBinding.etPrice.setText("100");
        submit(dmf, "请选择订单");
        dmf.mBinding.clMdOrder.performClick();
        SelectOrderActivity orders = follow(SelectOrderActivity.class);
        waitUntil("the store's orders", () -> orders.mBinding.rvList.getAdapter().getItemCount() == 1);
        item(orders.mBinding.rvList, 0).performClick();
        assertEquals(order.getShowordernum(), dmf.mBinding.tvOrder.getText().toString());
        submit(dmf, "请选择收费项目");
        // Positions 0 and 1 come back joined with a comma, in list order.
        chooseItems(dmf, 0, 1);
        assertEquals("燃油费,洗车费", dmf.mBinding.tvSfx.getText().toString());
        dmf.mBinding.tvVerify.performClick();
        waitUntil("the QR payment", () -> shadowOf(dmf).peekNextStartedActivity() != null);
        PayQrActivity pay = follow(PayQrActivity.class);
        // 选择会员卡 in tvVip means no card is applied yet, so the 100 below is the full amount.
        waitUntil("the amount due", () -> "选择会员卡".equals(pay.mBinding.tvVip.getText().toString()));
        assertEquals("100", pay.mBinding.tvPrice.getText().toString());

        pay.mBinding.llHyk.performClick();
        VipBuyActivity cards = follow(VipBuyActivity.class);
        waitUntil("my card", () -> cards.mBinding.rvMyVips.getAdapter().getItemCount() == 1);
        item(cards.mBinding.rvMyVips, 0).performClick();
        popup(cards).findViewById(R.id.tv_verify).performClick();
        // With the card applied, the due amount falls from 100 to 50 and tvVip shows ¥50.
        waitUntil("the amount less the card", () -> "50".equals(pay.mBinding.tvPrice.getText().toString()));
        assertEquals("¥50", pay.mBinding.tvVip.getText().toString());

        pay.mBinding.rbAlipay.performClick();
        pay.mBinding.tvVerify.performClick();
        waitUntil("Alipay's answer", () -> "用户取消".equals(lastToast()));
        // After the cancelled Alipay answer, the server's wfk is 50, the amount left after the
        // card; after the successful payment below it is 0.
        JsonObject stored = OrderApi.of(server).order(order.getId());
        assertEquals(50, stored.get("wfk").getAsDouble(), 0.001);
        PayTask.setNextResultForTest("9000");
        pay.mBinding.tvVerify.performClick();
        waitUntil("the success page", pay::isFinishing);
        assertTrue(dmf.isFinishing());
        assertTrue(OrderApi.of(server).paymentArrived(order.getOrdernum()));
        assertEquals(0, OrderApi.of(server).order(order.getId()).get("wfk").getAsDouble(), 0.001);
        // The success page shows the full 100, not the 50 paid through Alipay.
        assertEquals("100", text(follow(PaySuccessActivity.class), R.id.tv_price));
    }

    @Test
    public void thirdPartyOrderIsPaidThroughTheWechatPage() {
        newUser(true);
        DmfActivity dmf = openStorePay();
        // Choosing the third-party option shows the name field and hides the store-order row.
        dmf.mBinding.rbThird.performClick();
        assertEquals(View.VISIBLE, dmf.mBinding.clName.getVisibility());
        assertEquals(View.GONE, dmf.mBinding.clMdOrder.getVisibility());
        dmf.mBinding.etPrice.setText("88.5");
        submit(dmf, "请选择第三方平台");
        // platforms is a private field read by reflection; the picker is opened only once the
        // activity has loaded the list, so the picker has rows to show.
        waitUntil("the platforms", () -> !ReflectionHelpers.<List<?>>getField(dmf, "platforms").isEmpty());
        dmf.mBinding.clPlatform.performClick();
        DmfThirdPlatformActivity platforms = followRotated(DmfThirdPlatformActivity.class);
        assertEquals(List.of("携程", "飞猪"), listTexts(platforms.mBinding.rvList));
        // Tapping position 1 and then 0 leaves only 携程 chosen, so a later tap replaces the earlier
        // choice.
        item(platforms.mBinding.rvList, 1).performClick();
        item(platforms.mBinding.rvList, 0).performClick();
        platforms.mBinding.tvVerify.performClick();
        assertEquals("携程", dmf.mBinding.tvPlatform.getText().toString());
        submit(dmf, "请选择收费项目");
        // Position 2 is the third fee item, the one the rented-order test left out.
        chooseItems(dmf, 2);
        submit(dmf, "请输入承租人姓名");
        dmf.mBinding.etName.setText("褚十五");
        OrderApi.of(server).setWechatPayMode("h5");
        WehcatH5Pay h5;
        try {
            dmf.mBinding.tvVerify.performClick();
            waitUntil("the QR payment", () -> shadowOf(dmf).peekNextStartedActivity() != null);
            PayQrActivity pay = follow(PayQrActivity.class);
            // The card row is hidden for a third-party order, so the full 88.5 is due.
            assertEquals(View.GONE, pay.mBinding.llHyk.getVisibility());
            assertEquals("88.5", pay.mBinding.tvPrice.getText().toString());
            pay.mBinding.tvVerify.performClick();
            waitUntil("the H5 page", () -> shadowOf(pay).peekNextStartedActivity() != null);
            h5 = follow(WehcatH5Pay.class);
        } finally {
            OrderApi.of(server).setWechatPayMode("app");
        }
        String url = shadowOf(h5.mBinding.web).getLastLoadedUrl();
        // The order number sits between "ordernum=" (9 characters) and the first &; for
        // ...?ordernum=ABC&x=1 this gives ABC. The URL must have a & after the number, or
        // substring throws.
        String ordernum = url.substring(url.indexOf("ordernum=") + 9, url.indexOf('&'));
        h5.mBinding.tvPaySuccess.performClick();
        waitUntil("the unpaid answer", () -> "去支付".equals(h5.mBinding.tvPaySuccess.getText().toString()));
        // The unpaid answer leaves the store payment screen open.
        assertFalse(dmf.isFinishing());
        assertTrue(OrderApi.of(server).paymentArrived(ordernum));
        h5.mBinding.tvPaySuccess.performClick();
        // Two taps after the payment has arrived, as in PayTest: the first sets the 支付成功 text, and
        // the wait below needs the next one to close the H5 page and the store payment screen.
        h5.mBinding.tvPaySuccess.performClick();
        waitUntil("the paid answer", h5::isFinishing);
        assertEquals("支付成功", lastToast());
        assertTrue(dmf.isFinishing());
    }
}
