/*
 * Tests points and coupons on the create page against the test server. price reads the shown
 * total. openCoupons goes through the popup into YhqActivity and waits until the list holds the
 * expected number of coupons, which marks them as checked against the order. titles collects the
 * item titles in list order. The first test spends 1200 points, worth 12, tries a coupon that does
 * not fit, applies a 50 coupon, then checks the order total and the emptied points. The second
 * test checks the order in which six coupons are listed.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.server.OrderApi;
import com.lorvirex.rent.server.ShopApi;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.center.yhq.YhqActivity;
import com.lorvirex.rent.ui.activity.order.JfDkActivity;

import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** Points and a coupon on the order being confirmed. */
public class OrderDiscountTest extends OrderTestSupport {

    /**
     * Unlike yuan in OrderCreateTest this does not trim, so the shown text must be "¥" followed
     * directly by the number, as in "¥3000".
     */
    private static double price(OrderCreateActivity create) {
        return Double.parseDouble(create.mBinding.tvPrice.getText().toString().replace("¥", ""));
    }

    private static YhqActivity openCoupons(OrderCreateActivity create, int count) {
        create.findViewById(R.id.tv_yhq_jf).performClick();
        popup(create).findViewById(R.id.tv_yhq).performClick();
        YhqActivity coupons = follow(YhqActivity.class);
        // Waits for the exact count rather than a non-empty list, since the items arrive only
        // after the server has judged them against the order.
        waitUntil("the coupons checked against the order", () -> coupons.mBinding.rvList.getAdapter().getItemCount() == count);
        return coupons;
    }

    private static List<String> titles(RecyclerView list) {
        List<String> titles = new ArrayList<>();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            // item lays the list out first, so every position that fits in its height has a view
            // to read.
            titles.add(text(item(list, i), R.id.tv_title));
        }
        return titles;
    }

    @Test
    public void pointsAndACouponLowerThePriceAsTheServerComputes() {
        String mobile = newUser(true);
        addCoRenter(mobile, "钱七");
        ShopApi.of(server).addPoints(mobile, "活动赠送", 1200);
        signIn(mobile);
        // Both coupons are type "1" with limitation 1. The first needs a tenancy of 2 and the
        // second a tenancy of 3, so only the first fits the two-day booking below.
        giveCoupon(mobile, "立减50元", "1", 50, 1, 2, 0, 0);
        giveCoupon(mobile, "满3天减80", "1", 80, 1, 3, 0, 0);
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(55, 10), day(57, 10));
        double base = price(create);

        create.findViewById(R.id.tv_yhq_jf).performClick();
        View jfPopup = popup(create);
        // The popup shows the 1200 points given above as available.
        assertEquals("1200可用积分", text(jfPopup, R.id.tv_jf));
        jfPopup.findViewById(R.id.tv_jf_dk).performClick();
        JfDkActivity jf = follow(JfDkActivity.class);
        waitUntil("the points rule and balance", () -> text(jf, R.id.tv_dk_jf).startsWith("抵扣"));
        assertEquals("最高可使用5000积分抵扣", text(jf, R.id.tv_sy_jf_rule));
        assertEquals("剩余积分1200", text(jf, R.id.tv_sy_jf));
        // For this case 1200 points are worth ¥12.0, 100 points to one unit.
        assertEquals("抵扣1200积分(¥12.0)", text(jf, R.id.tv_dk_jf));
        jf.findViewById(R.id.fl_use).performClick();
        waitUntil("the price less the points", () -> price(create) == base - 12);

        YhqActivity coupons = openCoupons(create, 2);
        RecyclerView list = coupons.mBinding.rvList;
        assertEquals(List.of("立减50元", "满3天减80"), titles(list));
        // The coupon that needs three days is listed but marked unusable because of the rental
        // period.
        assertEquals("订单不可用:租期时间不符合条件", text(item(list, 1), R.id.tv_un_usable));
        assertEquals(View.VISIBLE, item(list, 0).findViewById(R.id.tv_suggest).getVisibility());
        item(list, 1).findViewById(R.id.tv_use).performClick();
        // Pressing use on the unusable coupon only toasts a refusal and leaves the list open.
        waitUntil("the refusal", () -> "优惠券不可使用".equals(lastToast()));
        item(list, 0).findViewById(R.id.tv_use).performClick();
        waitUntil("the coupon to be applied", coupons::isFinishing);
        waitUntil("the price less points and coupon", () -> price(create) == base - 12 - 50);
        // The saving shown is the sum of both reductions, 12 + 50 = 62.
        assertEquals("已优惠 ¥ 62", create.mBinding.tvYhPrice.getText().toString());

        create.findViewById(R.id.img_agree_protocol).performClick();
        create.findViewById(R.id.tv_pay).performClick();
        waitUntil("the order to be placed", create::isFinishing);
        follow(PayActivity.class);
        JsonObject order = OrderApi.of(server).orders(mobile).get(0);
        assertEquals(base - 62, order.get("totalPrice").getAsDouble(), 0.001);
        // Placing the order spends all 1200 points, so the stored balance drops to zero.
        assertEquals(0, server.user(mobile).get("integrate").getAsDouble(), 0.001);
    }

    @Test
    public void couponsAreSortedAsWritten() {
        String mobile = newUser(true);
        giveCoupon(mobile, "满5天减100", "1", 100, 1, 5, 0, 0);
        giveCoupon(mobile, "减20.5元", "1", 20.5, 1, 1, 0, 0);
        giveCoupon(mobile, "减20元", "1", 20, 1, 1, 0, 0);
        giveCoupon(mobile, "减80元", "1", 80, 1, 1, 0, 0);
        // The two type "5" coupons deduct a day: one with limitation 2 and a minimumLease of 100,
        // the other with limitation 1 and a tenancy of 1.
        giveCoupon(mobile, "满100元抵1天", "5", 0, 2, 0, 100, 1);
        giveCoupon(mobile, "满1天抵1天", "5", 0, 1, 1, 0, 1);
        OrderCreateActivity create = bookFromCarDetail(1, 1, day(55, 10), day(57, 10));
        YhqActivity coupons = openCoupons(create, 6);
        // usable first; day coupons (type 5) first, the lower limitation first; then the price, whole yuan only
        assertEquals(List.of("满1天抵1天", "满100元抵1天", "减80元", "减20元", "减20.5元", "满5天减100"),
                titles(coupons.mBinding.rvList));
        // The first tab's title carries the number of coupons listed, six here.
        waitUntil("the tab counts", () -> "可用优惠券(6)".contentEquals(coupons.mBinding.tlMenu.getTabAt(0).getText()));
    }
}
