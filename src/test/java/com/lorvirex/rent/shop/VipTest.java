/*
 * Checks the VIP screen from the "mine" tab: the user's cards, one card's use records, and buying
 * a suggested card up to payment and delivery. card() looks up the user's card by title and status
 * on the server and returns null until it exists, so waitUntil can poll on it. The test first
 * records a 50 deduction of card 102 on order 9005, so the use list has a row to show; after
 * payment the bought card's counters are checked in the resumed list.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipBuyActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipDetailActivity;
import com.lorvirex.rent.ui.activity.center.vip.VipUseDetailActivity;

import org.junit.Test;
import org.robolectric.android.controller.ActivityController;

/** My VIP cards, their use records, buying a card (→ payment), from the "mine" tab. */
public class VipTest extends ShopTestSupport {
    private static final String LINA = "13900139000";

    /**
     * Returns the first match or null.
     */
    private static JsonObject card(String title, int status) {
        return ShopApi.of(server).vipCards(LINA).stream()
                .filter(c -> c.get("title").getAsString().equals(title) && c.get("status").getAsInt() == status)
                .findFirst().orElse(null);
    }

    @Test
    public void cardsAreListedUsedAndBoughtThroughPayment() {
        // After this use, the first card's row must show zero uses and zero amount left.
        ShopApi.of(server).useVipCard(102, 9005, 50);
        mineTab(LINA).findViewById(R.id.tv_vip).performClick();
        ActivityController<VipBuyActivity> cards = open(VipBuyActivity.class);
        VipBuyActivity vip = cards.get();
        rowWith(vip.mBinding.rvMyVips, "新人体验卡", "剩余使用次数：0", "剩余金额：0元").findViewById(R.id.tv_use_detail).performClick();
        VipUseDetailActivity used = follow(VipUseDetailActivity.class);
        rowWith(used.mBinding.rvList, "LR20240005", "抵扣¥ 50.0", "租期1天");

        rowWith(vip.mBinding.rvSuggests, "畅行次卡", "¥399", "总使用：5次 | 单次抵扣金额：100元");
        rowWith(vip.mBinding.rvSuggests, "尊享年卡").performClick();
        VipDetailActivity detail = followRotated(VipDetailActivity.class);
        // The detail shows one-decimal prices and amounts, while the list rows and the payment
        // screen show whole numbers.
        assertEquals("¥1999.0", detail.mBinding.tvPrice.getText().toString());
        assertEquals("使用次数：30次 | 单次抵扣金额：100.0元", detail.mBinding.tvRule.getText().toString());
        assertEquals("365天", detail.mBinding.tvEndDate.getText().toString());

        detail.mBinding.tvBuy.performClick();
        // Waits for both the status-1 card record and the start of the payment screen.
        waitUntil("the card order", () -> card("尊享年卡", 1) != null && shadowOf(detail).peekNextStartedActivity() != null);
        ActivityController<PayActivity> pay = open(PayActivity.class);
        assertEquals("1999", pay.get().mBinding.tvPrice.getText().toString());
        String ordernum = card("尊享年卡", 1).get("ordernum").getAsString();
        // The order still has status 1 on the server before payment arrives.
        assertEquals(1, ShopApi.of(server).payOrder(ordernum).get("status").getAsInt());
        pay.get().finish();
        pay.destroy();

        assertTrue(OrderApi.of(server).paymentArrived(ordernum));
        // The delivered card shows 32 uses and 3200 元; 32 × 100 per deduction gives 3200.
        rowWith(back(cards).mBinding.rvMyVips, "尊享年卡", "剩余使用次数：32", "剩余金额：3200元");
    }
}
