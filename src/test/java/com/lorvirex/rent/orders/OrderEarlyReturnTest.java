package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;
import com.lorvirex.rent.utils.PriceUtils;

import org.junit.Test;

import java.time.LocalDate;
import java.util.List;

/** Returning a rented car early (OrderTqHcPopup) from the order's detail. */
public class OrderEarlyReturnTest extends MyOrdersTestSupport {

    @Test
    public void earlyReturnIsPricedAndAskedForOnce() {
        signIn(ZHANG);
        // A 3-day rental, paid and picked up.
        long id = rentedOrder(1, 2, 3);
        JsonObject order = orders().order(id);
        LocalDate pickup = LocalDate.parse(order.get("extraTime").getAsString().substring(0, 10));
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);

        // from the pickup day to the return day; the return day preselected with its first hour
        detail.mBinding.tvTqHc.performClick();
        waitUntil("the early return popup", () -> shows(popup(detail), "提前还车时间"));
        View popup = popup(detail);
        WheelView dates = popup.findViewById(R.id.wl_start_time);
        // Four dates: the pickup day through the return day (+0..+3).
        assertEquals(4, dates.getAdapter().getItemsCount());
        assertTrue(shows(popup, "提前还车时间\n" + pickup.plusDays(3)));
        // The return day is preselected with its first hour, 2 hours before the agreed return.
        assertTrue(visibleTexts(popup).contains("提前2小时"));
        // Picking pickup+1 is 2 days earlier, so "提前2天2小时".
        pick(dates, String.format("%02d月%02d日", pickup.plusDays(1).getMonthValue(), pickup.plusDays(1).getDayOfMonth()));
        assertTrue(visibleTexts(popup).contains("提前2天2小时"));

        // one rent day instead of three: two days of rent and of the protection service come back
        tap(popup, "确定");
        waitUntil("the refund", () -> shows(popup, "-¥"));
        List<List<String>> rows = rows(popup.findViewById(R.id.rv_list));
        assertEquals(List.of("基本保障服务费", "¥100"), rows.get(0));
        assertEquals("车辆租赁费用", rows.get(3).get(0));
        double rent = Double.parseDouble(rows.get(3).get(1).replace("¥", ""));
        assertTrue(rent > 0);
        // The refund is the rent row plus the ¥100 fee. For example, rent 400 shows "-¥500".
        assertTrue(shows(popup, "-¥" + PriceUtils.getNotEndZeroNum(rent + 100)));
        tap(popup, "提交");
        // The popup detaches once the request is sent, and the order then records advanceStatus 2.
        waitUntil("the request", () -> !popup.isAttachedToWindow());
        assertEquals(2, orders().order(id).get("advanceStatus").getAsInt());

        // asked again from the same page: refused, back to the time page
        detail.mBinding.tvTqHc.performClick();
        waitUntil("the early return popup", () -> shows(popup(detail), "提前还车时间"));
        View again = popup(detail);
        tap(again, "确定");
        // A second request is refused. The popup stays on its time page without prices.
        waitUntil("the refusal", () -> "已提交提前还车申请".equals(lastToast()));
        assertEquals(View.VISIBLE, again.findViewById(R.id.ll_time).getVisibility());
        assertFalse(shows(again, "-¥"));

        // the order now shows the request instead of the button
        OrderDetailActivity reloaded = OrderDetailTest.openDetail(id);
        assertEquals(View.GONE, reloaded.mBinding.tvTqHc.getVisibility());
    }
}
