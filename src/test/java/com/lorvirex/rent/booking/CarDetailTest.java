/*
 * Walks a user from the model list into a car detail that has been loaded and then recreated, and
 * checks its spec header, its price calendar, month paging and its reviews against the full review
 * screen. Prices and reviews come from the shared test server, so each check first runs the main
 * looper until the expected text appears. monthOfPrices builds the expected calendar text for any
 * month, so the current month and the next one are checked the same way.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.lorvirex.rent.ui.activity.CarDetailActivity;
import com.lorvirex.rent.ui.activity.SelectCarModelActivity;
import com.lorvirex.rent.ui.activity.zcr.CarEvaAllActivity;

import org.junit.Test;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.List;

/** A model's detail with the server's price for every day of the month, its last reviews and all of them. */
public class CarDetailTest extends BookingScreens {

    /** The month's cells as shown: each day and the seed's price of the Lavida that day (228 on today+20). */
    private static String monthOfPrices(LocalDate first) {
        // Walks day by day until the month changes, so a 30-day month yields 30 cells, each
        // holding the day number, the yen sign and the price with one decimal, as in "5, ¥158.0".
        List<String> cells = new ArrayList<>();
        for (LocalDate d = first; d.getMonth() == first.getMonth(); d = d.plusDays(1)) {
            cells.add(d.getDayOfMonth() + ", ¥" + (d.equals(LocalDate.now().plusDays(20)) ? 228 : dayPrice(158, 188, d)) + ".0");
        }
        // List.toString gives the bracketed, comma-separated form that is compared, as a whole
        // String, with what texts() returns for the calendar.
        return cells.toString();
    }

    @Test
    public void detailShowsDayPricesMonthByMonthAndTheReviews() {
        LocalDate today = LocalDate.now();
        SelectCarModelActivity models = openModels("人民广场店", today.plusDays(50), today.plusDays(52));
        waitUntil("the models", () -> texts(models.mBinding.rvModels).contains("大众朗逸"));
        tap(models.mBinding.rvModels, "大众朗逸");
        // followRotated lets the detail load and then recreates it, so every later check also
        // covers the state the screen keeps across a rotation.
        CarDetailActivity detail = followRotated(CarDetailActivity.class);
        waitUntil("prices and reviews", () -> texts(detail.mBinding.rvDate).contains("¥")
                && texts(detail.mBinding.rvEvas).contains("王强"));
        String head = texts(detail.mBinding.getRoot());
        assertTrue(head, inOrder(head, "大众朗逸", "自动挡 | 1.5L | 5座", "5座", "600公里", "11.5秒"));

        // The expected cells start at day 1 of the current month, so the calendar must show a
        // price for days already past as well.
        LocalDate first = today.withDayOfMonth(1);
        assertEquals(today.format(DateTimeFormatter.ofPattern("yyyy-MM")), detail.mBinding.tvMonth.getText().toString());
        assertEquals(monthOfPrices(first), texts(detail.mBinding.rvDate));
        // The month label is checked at once after the click, but the new month's prices arrive
        // later and have to be awaited.
        detail.mBinding.vAfterMonth.performClick();
        LocalDate next = first.plusMonths(1);
        assertEquals(next.format(DateTimeFormatter.ofPattern("yyyy-MM")), detail.mBinding.tvMonth.getText().toString());
        waitUntil("next month's prices", () -> monthOfPrices(next).equals(texts(detail.mBinding.rvDate)));

        String reviews = texts(detail.mBinding.rvEvas);
        // Only some reviews appear on the detail: 张伟's review must be missing here and shows up
        // only on the full list.
        assertTrue(reviews, inOrder(reviews, "性价比高，下次还租。", "好评", "王强", "车有点脏，其他还行。", "中评", "李娜"));
        assertTrue(reviews, !reviews.contains("张伟"));
        detail.mBinding.llMoreVal.performClick();
        CarEvaAllActivity all = follow(CarEvaAllActivity.class);
        waitUntil("all reviews", () -> texts(all.mBinding.rvList).contains("张伟"));
        // The full list keeps the detail's order and places 张伟 after those two reviewers.
        assertTrue(inOrder(texts(all.mBinding.rvList), "王强", "李娜", "车况很好，取车很快，门店小哥很热情。", "张伟"));
    }
}
