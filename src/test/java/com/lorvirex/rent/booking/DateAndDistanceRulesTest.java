/*
 * Checks the plain helpers with fixed inputs: counting rental days, formatting and parsing dates,
 * calendar layout numbers, month bounds, and great-circle distances with their display strings. No
 * screen is started. Only the month-bound checks depend on the clock, and they read today from
 * LocalDate so they hold in any month.
 */
package com.lorvirex.rent.booking;

import static org.junit.Assert.assertEquals;

import com.lorvirex.rent.RentTestSupport;
import com.lorvirex.rent.utils.DataUtils;
import com.lorvirex.rent.utils.DateUtils;
import com.lorvirex.rent.utils.common.DistanceUtils;

import org.junit.Test;

import java.time.LocalDate;

/** The date and distance rules the booking screens rest on. */
public class DateAndDistanceRulesTest extends RentTestSupport {

    @Test
    public void rentDaysCountEveryStarted24Hours() {
        // Days are started 24-hour blocks: exactly 48 hours gives 2, 48h15m gives 3, and 23 hours
        // gives 1. Equal, reversed or empty input gives 0.
        assertEquals(2, DataUtils.getRentDays("2026-03-06 10:00:00", "2026-03-08 10:00:00"));
        assertEquals(3, DataUtils.getRentDays("2026-03-06 10:00:00", "2026-03-08 10:15:00"));
        assertEquals(1, DataUtils.getRentDays("2026-03-06 10:00:00", "2026-03-07 09:00:00"));
        assertEquals(0, DataUtils.getRentDays("2026-03-06 10:00:00", "2026-03-06 10:00:00"));
        assertEquals(0, DataUtils.getRentDays("2026-03-08 10:00:00", "2026-03-06 10:00:00"));
        assertEquals(0, DataUtils.getRentDays("", "2026-03-06 10:00:00"));
    }

    @Test
    public void datesAreShownAndLaidOutOnTheCalendar() {
        assertEquals("03月06日", DateUtils.strStandardDate2Custom("2026-03-06 10:05:00", "MM月dd日"));
        // "E" is expected to give the Chinese short weekday; 2026-03-06 is a Friday.
        assertEquals("周五 10:05", DateUtils.strStandardDate2Custom("2026-03-06 10:05:00", "E HH:mm"));
        // A bare date parses with a midnight time, null gives "", and text that is not a date
        // comes back unchanged.
        assertEquals("2026-03-06 00:00:00", DateUtils.strStandardDate2Custom("2026-03-06", DateUtils.STANDARD_PATTERN));
        assertEquals("", DateUtils.strStandardDate2Custom(null, "MM月dd日"));
        assertEquals("明天", DateUtils.strStandardDate2Custom("明天", "MM月dd日"));
        // Minutes since midnight: 570 = 9*60+30 gives 09:30, and 1335 = 22*60+15 gives 22:15.
        assertEquals("09:30", DateUtils.minute2StrHM(570));
        assertEquals("22:15", DateUtils.minute2StrHM(1335));
        // weekday of a month's first day (1 = Sunday): the calendar puts that many blanks minus one before it
        assertEquals(1, DateUtils.getDayOfMonth(DateUtils.string2Date("2026-03-01", "yyyy-MM-dd")));
        // 2026-12-01 is a Tuesday, which is 3 when Sunday counts as 1.
        assertEquals(3, DateUtils.getDayOfMonth(DateUtils.string2Date("2026-12-01", "yyyy-MM-dd")));
        // 2026 is not a leap year, so the day after Feb 28 is Mar 1, and the time is kept.
        assertEquals("2026-03-01 10:00:00", DateUtils.date2String(
                DateUtils.getDayAfter(DateUtils.string2Date("2026-02-28 10:00:00", DateUtils.STANDARD_PATTERN), 1), DateUtils.STANDARD_PATTERN));
        // 23:00 to 01:00 spans only 26 hours yet counts 3, so the calendar dates 6 and 9 are what
        // is compared.
        assertEquals(3, DateUtils.daysBetween(DateUtils.string2Date("2026-03-06 23:00", "yyyy-MM-dd HH:mm"),
                DateUtils.string2Date("2026-03-09 01:00", "yyyy-MM-dd HH:mm")));
        LocalDate next = LocalDate.now().withDayOfMonth(1).plusMonths(1);
        assertEquals(next + " 00:00:00", DateUtils.date2String(DateUtils.getMonthFirst(1), DateUtils.STANDARD_PATTERN));
        assertEquals(next.withDayOfMonth(next.lengthOfMonth()) + " 00:00:00",
                DateUtils.date2String(DateUtils.getMonthLast(1), DateUtils.STANDARD_PATTERN));
    }

    @Test
    public void distancesAreGreatCircleKilometres() {
        // Arguments are longitude first, then latitude.
        assertEquals(1068.0, DistanceUtils.getDistance(121.472644, 31.231706, 116.397499, 39.908722), 0.5);
        assertEquals(2.73, DistanceUtils.getDistance(121.4726, 31.2317, 121.4998, 31.2397), 0.01);
        // The two-argument form measures from 121.472644, 31.231706, as this equality shows.
        assertEquals(DistanceUtils.getDistance(121.472644, 31.231706, 121.4998, 31.2397), DistanceUtils.getDistance(121.4998, 31.2397), 1e-9);
        // Under 1 km the distance shows whole metres; otherwise it shows km to one decimal, so
        // 3.24 becomes 3.2.
        assertEquals("850m", DistanceUtils.getKmDistanceByKm(0.85));
        assertEquals("3.2km", DistanceUtils.getKmDistanceByKm(3.24));
    }
}
