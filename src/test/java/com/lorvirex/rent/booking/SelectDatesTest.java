/*
 * Signs in, picks 人民广场店 on the home screen and drives the date picker. Two calendar taps set a
 * range, the two time wheels set the hours, and tvVerify then either closes the picker and writes
 * the dates back to the home screen, or shows a toast and keeps it open. The refusals come from
 * each store's rules as the server sends them: a range that is too short, a closure at 徐家汇店, and
 * an order deadline at 浦东机场店. That deadline is written into the shared server state and reset
 * afterwards.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import com.contrarywind.view.WheelView;
import com.google.gson.JsonObject;
import com.lorvirex.rent.R;
import com.lorvirex.rent.ui.activity.SelectStartAndEndDateActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.Locale;

/** A rental range is picked on the calendar and the time wheels; the store's rules (minimum days, closure, order deadline) refuse some ranges. */
public class SelectDatesTest extends BookingScreens {

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /**
     * Summarises a wheel as its count, first two items and last item, such as "53: 09:00, 09:15 …
     * 22:00"; it reads item 1, so the wheel must hold at least two items.
     */
    private static String items(WheelView wheel) {
        int n = wheel.getAdapter().getItemsCount();
        return n + ": " + wheel.getAdapter().getItem(0) + ", " + wheel.getAdapter().getItem(1) + " … " + wheel.getAdapter().getItem(n - 1);
    }

    /**
     * Formats a day as month and day with leading zeros, the way the screens show dates.
     */
    private static String md(LocalDate day) {
        return day.format(DateTimeFormatter.ofPattern("MM月dd日"));
    }

    @Test
    public void rangeIsPickedAndRefusedUnderTheMinimumDaysWhenTheStoreIsClosedOrPastItsOrderDeadline() {
        signIn("13900139000");
        View home = home();
        pickStore(home, "人民广场店");
        home.findViewById(R.id.cl_get_car_time).performClick();
        SelectStartAndEndDateActivity dates = followRotated(SelectStartAndEndDateActivity.class);
        settleRequests();
        LocalDate today = LocalDate.now();
        tapDay(dates, today.plusDays(3));
        tapDay(dates, today.plusDays(5));
        // Quarter-hour slots from 09:00 to 22:00 inclusive give 13 × 4 + 1 = 53; the return wheel
        // starts at 08:00, giving 14 × 4 + 1 = 57.
        assertEquals("53: 09:00, 09:15 … 22:00", items(dates.mBinding.wlStartTime));
        assertEquals("57: 08:00, 08:15 … 22:00", items(dates.mBinding.wlEndTime));
        turnTo(dates.mBinding.wlStartTime, "10:00");
        turnTo(dates.mBinding.wlEndTime, "10:00");
        // The weekday is formatted with Locale.CHINA so that it matches the Chinese short weekday
        // the screen prints.
        String week = today.plusDays(3).format(DateTimeFormatter.ofPattern("EEE", Locale.CHINA));
        // The summary shows pickup day, weekday and time, then the span (day 3 to day 5 is 租期2天),
        // then the same fields for the return.
        assertEquals("[取车, " + md(today.plusDays(3)) + ", " + week + " 10:00, 租期2天, 还车, " + md(today.plusDays(5)) + ", "
                + today.plusDays(5).format(DateTimeFormatter.ofPattern("EEE", Locale.CHINA)) + " 10:00]",
                visibleTexts(dates.mBinding.inDate.getRoot()).toString());
        dates.mBinding.tvVerify.performClick();
        assertTrue(dates.isFinishing());
        assertEquals(md(today.plusDays(3)), text(home, R.id.tv_get_car_date));
        assertEquals(week + " 10:00", text(home, R.id.tv_get_car_time));
        assertEquals(md(today.plusDays(5)), text(home, R.id.tv_return_car_date));

        // A range from 31 to 32 days out is refused as shorter than 3 days, while the 2-day range
        // 3 to 5 days out was accepted above.
        SelectStartAndEndDateActivity tooShort = openDates(home);
        tapDay(tooShort, today.plusDays(31));
        tapDay(tooShort, today.plusDays(32));
        tooShort.mBinding.tvVerify.performClick();
        assertEquals(md(today.plusDays(31)) + "-" + md(today.plusDays(32)) + "起租期需满3天", lastToast());
        assertFalse(tooShort.isFinishing());

        pickStore(home, "徐家汇店");
        SelectStartAndEndDateActivity closed = openDates(home);
        tapDay(closed, today.plusDays(5));
        tapDay(closed, today.plusDays(8));
        closed.mBinding.tvVerify.performClick();
        // 徐家汇店 is closed from today+5 at 00:00:00 to today+6 at 23:59:59, and a range starting
        // inside that window is refused with this toast.
        assertEquals("【" + today.plusDays(5) + " 00:00:00 - " + today.plusDays(6) + " 23:59:59】门店暂停服务，请重新选择", lastToast());
        assertFalse(closed.isFinishing());
        // Days 3 to 5 only reach into the closure at the return end, yet the picker still stays
        // open.
        SelectStartAndEndDateActivity returnWhileClosed = openDates(home);
        tapDay(returnWhileClosed, today.plusDays(3));
        tapDay(returnWhileClosed, today.plusDays(5));
        returnWhileClosed.mBinding.tvVerify.performClick();
        assertFalse(returnWhileClosed.isFinishing());

        // store(3) gives the server's JSON for 浦东机场店, and changes to it reach the app; setting
        // jzsj to the end of today+4 makes a pickup on today+5 too late.
        JsonObject airport = server.state().store(3);
        airport.addProperty("jzsj", today.plusDays(4) + " 23:59:59");
        try {
            pickStore(home, "浦东机场店");
            SelectStartAndEndDateActivity pastDeadline = openDates(home);
            tapDay(pastDeadline, today.plusDays(5));
            tapDay(pastDeadline, today.plusDays(8));
            pastDeadline.mBinding.tvVerify.performClick();
            assertEquals("下单时间不能超过门店下单截止时间", lastToast());
            assertFalse(pastDeadline.isFinishing());
        } finally {
            // Resets jzsj to a far-off value even when an assertion fails, so later tests on the
            // same server are not refused.
            airport.addProperty("jzsj", "2099-12-31 23:59:59");
        }
    }
}
