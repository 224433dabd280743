/*
 * Pays an order partly with a VIP card picked from the payment screen. The new user has no card,
 * so the test buys the free newcomer card from the suggestions and then uses it. Using it takes 50
 * off the amount due, both on screen and on the server. Alipay then pays the rest, and the success
 * page shows only that remainder.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.alipay.sdk.app.PayTask;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.bean.order.OrderEntity;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.order.PaySuccessActivity;

import org.junit.Test;

import java.util.List;

/** Paying part of an order with a VIP card chosen from the payment screen. */
public class VipCardPayTest extends OrderTestSupport {

    @Test
    public void theCardsBalanceIsDeductedAndTheRestIsPaid() {
        String mobile = newUser(true);
        OrderEntity order = placeOrder(1, 2, day(71, 10), day(73, 10), false);
        // The amount left to pay before the card; the expectations below subtract 50 from it.
        double due = order.getWfk();
        PayActivity.start(order);
        PayActivity pay = follow(PayActivity.class);
        waitUntil("the order", () -> "选择会员卡".equals(pay.mBinding.tvVip.getText().toString()));

        pay.mBinding.llHyk.performClick();
        VipBuyActivity cards = follow(VipBuyActivity.class);
        // tvNoVip showing and the suggestions loaded mark that a new user with no card has been
        // answered.
        waitUntil("the cards", () -> cards.mBinding.tvNoVip.getVisibility() == View.VISIBLE
                && cards.mBinding.rvSuggests.getAdapter().getItemCount() > 0);
        int free = -1;
        // Finds the suggestion named 新人体验卡 by its text. If several match, the last one is used.
        for (int i = 0; i < cards.mBinding.rvSuggests.getAdapter().getItemCount(); i++) {
            if ("新人体验卡".equals(text(item(cards.mBinding.rvSuggests, i), R.id.tv_name))) free = i;
        }
        item(cards.mBinding.rvSuggests, free).findViewById(R.id.tv_buy).performClick();
        waitUntil("the free card", () -> cards.mBinding.llUserVip.getVisibility() == View.VISIBLE);
        assertEquals("购买成功", lastToast());
        List<String> mine = listTexts(cards.mBinding.rvMyVips);
        // The bought card appears in the user's list with one use left.
        assertTrue(mine.toString(), mine.contains("新人体验卡") && mine.contains("剩余使用次数：1"));

        item(cards.mBinding.rvMyVips, 0).performClick();
        assertEquals("确认使用该会员卡支付？", text(popup(cards), R.id.tv_title));
        // Confirming the popup closes the picker and applies the card to the payment screen.
        popup(cards).findViewById(R.id.tv_verify).performClick();
        assertTrue(cards.isFinishing());
        waitUntil("the amount less the card", () -> "¥50".equals(pay.mBinding.tvVip.getText().toString()));
        // The cast to long expects a whole amount, e.g. 476 due shows "426".
        assertEquals(String.valueOf((long) (due - 50)), pay.mBinding.tvPrice.getText().toString());
        JsonObject card = ShopApi.of(server).vipCards(mobile).get(0);
        // The card's balance (syje) drops to 0 and the order's wfk drops by 50 on the server, both
        // before anything is paid.
        assertEquals(0, card.get("syje").getAsDouble(), 0.001);
        assertEquals(due - 50, OrderApi.of(server).order(order.getId()).get("wfk").getAsDouble(), 0.001);

        pay.mBinding.llHyk.performClick();
        // Once a card is applied, tapping the card row starts no activity.
        assertEquals(null, shadowOf(pay).peekNextStartedActivity());
        pay.mBinding.rbAlipay.performClick();
        PayTask.setNextResultForTest("9000");
        pay.mBinding.tvVerify.performClick();
        waitUntil("the success page", pay::isFinishing);
        assertTrue(OrderApi.of(server).paymentArrived(order.getOrdernum()));
        PaySuccessActivity success = follow(PaySuccessActivity.class);
        // The success page shows only the part Alipay paid.
        assertEquals(String.valueOf((long) (due - 50)), text(success, R.id.tv_price));
    }
}
