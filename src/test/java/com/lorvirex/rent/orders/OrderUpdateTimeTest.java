/*
 * Changes the return time of an unpaid order. The update-time popup on OrderDetailActivity loads
 * both stores' hours. The return tab is moved three days later, to 06:15. Confirming reopens
 * OrderCreateActivity, which places a replacement order. The old order is then expected at status
 * 5, with the new ordernum at the end of its cancelcontent. The new order is expected at status 1,
 * with the same extraTime and the new backTime.
 */
package com.lorvirex.rent.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.OrderCreateActivity;
import com.lorvirex.rent.ui.activity.PayActivity;
import com.lorvirex.rent.ui.activity.order.OrderDetailActivity;

import org.junit.Test;

import java.time.LocalDate;

/** New times for an unpaid order (OrderUpdateTimePopup), confirmed again through OrderCreateActivity.reOrder. */
public class OrderUpdateTimeTest extends MyOrdersTestSupport {

    @Test
    public void newReturnDayReplacesTheOrderAndReturnSlotsFollowTheReturnStore() {
        signIn(ZHANG);
        long id = placeOrder(1, 1, 3, 2);
        String extraTime = orders().order(id).get("extraTime").getAsString();
        // The new return day is three days after the date part of extraTime.
        LocalDate newBack = LocalDate.parse(extraTime.substring(0, 10)).plusDays(3);
        OrderDetailActivity detail = OrderDetailTest.openDetail(id);
        detail.mBinding.tvUpdateTime.performClick();
        View decor = popup(detail);
        WheelView dates = decor.findViewById(R.id.wl_start_time), times = decor.findViewById(R.id.wl_end_time);
        // Both wheels fill from server answers, so the wait needs at least one date item and the
        // return-time label.
        waitUntil("both stores' hours", () -> dates.getAdapter().getItemsCount() > 0 && shows(decor, "还车时间\n"));
        // Before the return tab is chosen, the time wheel stands on 10:00.
        assertEquals("10:00", times.getAdapter().getItem(times.getCurrentItem()));

        // the return tab: days and hours of the return store (浦东机场店 06:00-23:00 and its night slots to 23:45)
        decor.findViewById(R.id.tv_return_time).performClick();
        // Dates are listed as zero-padded MM月dd日; month 5, day 3 gives 05月03日.
        pick(dates, String.format("%02d月%02d日", newBack.getMonthValue(), newBack.getDayOfMonth()));
        // After the switch, the slots are the return store's: the first is 06:00 and the last
        // 23:45.
        assertEquals("06:00", times.getAdapter().getItem(0));
        assertEquals("23:45", times.getAdapter().getItem(times.getAdapter().getItemsCount() - 1));
        pick(times, "06:15");
        tap(decor, "确定");

        waitUntil("the order page", () -> shadowOf(detail).peekNextStartedActivity() != null);
        OrderCreateActivity create = follow(OrderCreateActivity.class);
        // The protocol box is ticked before tv_pay. Waiting for the co-renter line makes sure the
        // page has loaded its data before paying.
        create.findViewById(R.id.img_agree_protocol).performClick();
        waitUntil("the co-renter", () -> shows(create, "张伟13800138000"));
        create.findViewById(R.id.tv_pay).performClick();
        waitUntil("the new order", create::isFinishing);
        follow(PayActivity.class);

        // orders(ZHANG).get(0) is the newest order, which is the replacement.
        JsonObject old = orders().order(id), neu = orders().orders(ZHANG).get(0);
        assertEquals(5, old.get("status").getAsInt());
        assertTrue(old.get("cancelcontent").getAsString().endsWith(neu.get("ordernum").getAsString()));
        assertEquals(1, neu.get("status").getAsInt());
        assertEquals(extraTime, neu.get("extraTime").getAsString());
        assertEquals(newBack + " 06:15:00", neu.get("backTime").getAsString());
    }
}
