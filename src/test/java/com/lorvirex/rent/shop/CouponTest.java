/*
 * Checks the two coupon screens reached from the "mine" tab against the fake server. The first
 * test gives the user coupons and derives the tab counts from the server's own list, not fixed
 * numbers. It then checks rows, status stamps and the rules screen, and that tapping use returns
 * to the home tab. The second test takes coupons in the coupon centre one at a time and all at
 * once. It then checks that coupon id 4 is held exactly once and that the taken coupon shows in my
 * coupons.
 */
package com.lorvirex.rent.shop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.MainActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqGetActivity;
import com.lorvirex.rent.ui.activity.normal.TxtContentViewActivity;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** My coupons, the coupon centre, both from the "mine" tab. */
public class CouponTest extends ShopTestSupport {
    /**
     * Mobile number used both to sign in and to read this user's coupons from the server.
     */
    private static final String LINA = "13900139000";

    /**
     * Tab text can be null before the counts load; returning "" lets the waiting check keep
     * polling instead of throwing.
     */
    private static String tab(YhqActivity yhq, int i) {
        CharSequence text = yhq.mBinding.tlMenu.getTabAt(i).getText();
        return text == null ? "" : text.toString();
    }

    /**
     * Gives the resource id the stamp drawable was created from, or 0 when the stamp is hidden, as
     * for a usable row.
     */
    private static int stamp(View row) {
        ImageView img = row.findViewById(R.id.img_status);
        return img.getVisibility() == View.VISIBLE ? shadowOf(img.getDrawable()).getCreatedFromResId() : 0;
    }

    @Test
    public void myCouponsShowUsableAndUnusableTabs() {
        ShopApi shop = ShopApi.of(server);
        shop.giveCoupon(LINA, 1, 0);
        shop.giveCoupon(LINA, 3, 2);
        shop.giveCoupon(LINA, 2, 3);
        List<JsonObject> mine = server.userCoupons(LINA);
        // Status 2 and above counts as unusable; with 5 coupons of which 2 are unusable, the tabs
        // read (3) and (2).
        long disabled = mine.stream().filter(c -> c.get("status").getAsInt() >= 2).count();

        MainActivity main = mineTab(LINA);
        main.findViewById(R.id.tv_yhq).performClick();
        YhqActivity yhq = follow(YhqActivity.class);
        waitUntil("the tab counts", () -> tab(yhq, 0).startsWith("可用优惠券("));
        assertEquals("可用优惠券(" + (mine.size() - disabled) + ")", tab(yhq, 0));
        assertEquals("不可用优惠券(" + disabled + ")", tab(yhq, 1));
        View usable = rowWith(yhq.mBinding.rvList, "新人立减50元", "满2天租期可用", "去使用");
        assertEquals(0, stamp(usable));

        // Selecting tab 1 swaps the list contents; rowWith waits until the unusable rows appear.
        yhq.mBinding.tlMenu.getTabAt(1).select();
        View used = rowWith(yhq.mBinding.rvList, "新人满500减80", "满500元可用");
        assertEquals(R.mipmap.ic_yhq_ysy, stamp(used));
        assertFalse(joined(used).contains("去使用"));
        View expired = rowWith(yhq.mBinding.rvList, "新人首日免租券", "满3天租期可用，剩余未抵扣1天");
        assertEquals(R.mipmap.ic_yhq_ygq, stamp(expired));
        expired.findViewById(R.id.tv_rule).performClick();
        TxtContentViewActivity rules = follow(TxtContentViewActivity.class);
        assertTrue(texts(rules).contains("使用规则"));

        yhq.mBinding.tlMenu.getTabAt(0).select();
        rowWith(yhq.mBinding.rvList, "新人立减50元", "去使用").findViewById(R.id.tv_use).performClick();
        // Tapping use closes the coupon screen and checks the home button on the main screen.
        assertTrue(yhq.isFinishing());
        assertTrue(main.mBinding.rbIndex.isChecked());
    }

    @Test
    public void takenCouponMovesToMyCouponsAndIsNotOfferedAgain() {
        MainActivity main = mineTab(LINA);
        main.findViewById(R.id.tv_yhq_get).performClick();
        YhqGetActivity centre = follow(YhqGetActivity.class);
        View row = rowWith(centre.mBinding.rvList, "周末特惠30元", "领取");
        assertFalse(joined(row).contains("已领取"));
        row.findViewById(R.id.tv_use).performClick();
        waitForToast("领取成功");
        View taken = rowWith(centre.mBinding.rvList, "周末特惠30元", "已领取");
        // Reset so the wait below sees a toast caused by the take-all click, not the earlier one.
        ShadowToast.reset();
        // Tapping an already-taken row must not add a second copy, which the count below checks.
        taken.findViewById(R.id.tv_use).performClick();
        centre.mBinding.tvGetAll.performClick();
        // Either toast ends the wait, since take-all may find nothing left to take.
        waitUntil("every coupon taken", () -> "领取成功".equals(lastToast()) || "暂无可领取的优惠券".equals(lastToast()));
        rowWith(centre.mBinding.rvList, "长租满1000减150", "已领取");
        centre.mBinding.tvGetAll.performClick();
        // A second take-all with nothing left must show the no-coupon toast, checked here without
        // waiting.
        assertEquals("暂无可领取的优惠券", lastToast());
        assertEquals(1, server.userCoupons(LINA).stream().filter(c -> c.get("couponId").getAsLong() == 4).count());

        main.findViewById(R.id.tv_yhq).performClick();
        YhqActivity yhq = follow(YhqActivity.class);
        rowWith(yhq.mBinding.rvList, "周末特惠30元", "满1天租期可用", "去使用");
    }
}
