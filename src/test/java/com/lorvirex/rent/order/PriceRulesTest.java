/*
 * Pins the money helpers used by the order and payment screens. jf2Money turns points into yuan at
 * 100 points to the yuan, rounds to two places and never returns less than zero. getNotEndZeroNum
 * prints an amount with at most two decimals and no trailing zeros.
 */
package com.lorvirex.rent.order;

import static org.junit.Assert.assertEquals;

import com.lorvirex.rent.utils.PriceUtils;

import org.junit.Test;

/** The money rules of the order and payment screens (PriceUtils). */
public class PriceRulesTest {

    @Test
    public void pointsAreWorthOneYuanPerHundredAndAmountsShowWithoutTrailingZeros() {
        assertEquals(12.0, PriceUtils.jf2Money(1200), 0);
        assertEquals(0.01, PriceUtils.jf2Money(1), 0);
        // 4.5 points are 0.045 yuan, so rounding to two places makes the amount 0.05.
        assertEquals(0.05, PriceUtils.jf2Money(4.5), 0);
        assertEquals(0.0, PriceUtils.jf2Money(0), 0);
        assertEquals(0.0, PriceUtils.jf2Money(-300), 0);

        assertEquals("476", PriceUtils.getNotEndZeroNum(476.0));
        // 476 × 0.85 is not exact as a double, but rounding to two places must still print 404.6.
        assertEquals("404.6", PriceUtils.getNotEndZeroNum(476 * 0.85));
        assertEquals("12.35", PriceUtils.getNotEndZeroNum(12.345));
        assertEquals("0.1", PriceUtils.getNotEndZeroNum(0.1 + 0.2 - 0.2));
        // Amounts that round to zero, and NaN, print as "0", never as "-0" or "NaN".
        assertEquals("0", PriceUtils.getNotEndZeroNum(-0.001));
        assertEquals("0", PriceUtils.getNotEndZeroNum(Double.NaN));
        assertEquals("3000", PriceUtils.getNotEndZeroNum(3000));
    }
}
