/*
 * Converts points to yuan at a fixed rate and formats amounts for display, using BigDecimal with
 * half-up rounding to two places.
 */
package com.lorvirex.rent.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 金额工具。
 */
public class PriceUtils {

    /** 积分抵扣比例：100 积分抵 1 元 */
    public static final int JF_PER_YUAN = 100;

    private PriceUtils() {
    }

    /**
     * 积分可抵扣的金额（元），保留两位小数。
     */
    public static double jf2Money(double jf) {
        if (jf <= 0) {
            return 0;
        }
        // BigDecimal.valueOf uses the double's shortest decimal form, so 1234 points give 12.34
        // and 5 points give 0.05.
        return BigDecimal.valueOf(jf).divide(BigDecimal.valueOf(JF_PER_YUAN), 2, RoundingMode.HALF_UP).doubleValue();
    }

    /**
     * 金额显示：四舍五入到两位小数并去掉末尾的 0，如 12.0 → "12"，12.50 → "12.5"，12.345 → "12.35"。
     */
    public static String getNotEndZeroNum(double num) {
        if (Double.isNaN(num) || Double.isInfinite(num)) {
            return "0";
        }
        // For example, 1000.0 is stripped to 1E+3, and toPlainString then prints it as "1000".
        BigDecimal value = BigDecimal.valueOf(num).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros();
        // Values that round to zero, such as -0.004, return "0" directly rather than depending on
        // how a stripped zero prints.
        if (value.signum() == 0) {
            return "0";
        }
        return value.toPlainString();
    }
}
