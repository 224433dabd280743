/*
 * Adds a credit and a debit of points to a user on the fake server and opens the points screen
 * from the "mine" tab. It then checks the balance and that each record, including the registration
 * gift, shows with its sign.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;

import com.lorvirex.rent.R;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.center.JfActivity;
import com.lorvirex.rent.utils.PriceUtils;

import org.junit.Test;

/** My points, from the "mine" tab. */
public class PointsTest extends ShopTestSupport {
    private static final String LINA = "13900139000";

    @Test
    public void pointsShowTheBalanceAndEveryRecord() {
        ShopApi.of(server).addPoints(LINA, "参与问卷奖励", 50);
        // addPoints returns the balance after the change, formatted below the same way the screen
        // formats it.
        double balance = ShopApi.of(server).addPoints(LINA, "积分兑换礼品", -30);

        mineTab(LINA).findViewById(R.id.tv_jf).performClick();
        JfActivity jf = follow(JfActivity.class);
        // Waits for the balance text to be filled before comparing it.
        waitUntil("the balance", () -> jf.mBinding.tvScope.getText().length() > 0);
        assertEquals(PriceUtils.getNotEndZeroNum(balance), jf.mBinding.tvScope.getText().toString());
        rowWith(jf.mBinding.rvList, "积分兑换礼品", "-30");
        rowWith(jf.mBinding.rvList, "参与问卷奖励", "+50");
        rowWith(jf.mBinding.rvList, "注册赠送", "+200");
    }
}
