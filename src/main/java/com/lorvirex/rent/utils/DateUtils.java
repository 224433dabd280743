package com.lorvirex.rent.utils;

import android.text.TextUtils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * 日期工具。服务器和页面之间传递的"标准时间"格式为 yyyy-MM-dd HH:mm:ss。
 * 格式化使用中文区域（"E" 显示为 周一…周日）。
 */
public class DateUtils {

    public static final String STANDARD_PATTERN = "yyyy-MM-dd HH:mm:ss";

    private static final String[] FALLBACK_PATTERNS = {STANDARD_PATTERN, "yyyy-MM-dd HH:mm", "yyyy-MM-dd"};

    private DateUtils() {
    }

    private static SimpleDateFormat format(String pattern) {
        return new SimpleDateFormat(pattern, Locale.CHINA);
    }

    /** 按 pattern 解析，失败或为空时返回 null */
    public static Date string2Date(String time, String pattern) {
        if (TextUtils.isEmpty(time) || TextUtils.isEmpty(pattern)) {
            return null;
        }
        try {
            return format(pattern).parse(time.trim());
        } catch (ParseException e) {
            return null;
        }
    }

    /** 按 pattern 格式化，date 为空时返回 "" */
    public static String date2String(Date date, String pattern) {
        if (date == null || pattern == null) {
            return "";
        }
        return format(pattern).format(date);
    }

    /**
     * 标准时间字符串 (yyyy-MM-dd HH:mm:ss，也接受 yyyy-MM-dd HH:mm / yyyy-MM-dd) 转为 pattern 格式；
     * 为空时返回 ""，无法解析时原样返回。
     */
    public static String strStandardDate2Custom(String standardTime, String pattern) {
        if (TextUtils.isEmpty(standardTime)) {
            return "";
        }
        for (String p : FALLBACK_PATTERNS) {
            Date date = string2Date(standardTime, p);
            if (date != null) {
                return date2String(date, pattern);
            }
        }
        return standardTime;
    }

    /** date 之后第 days 天（同一时刻），days 可为负 */
    public static Date getDayAfter(Date date, int days) {
        if (date == null) {
            return null;
        }
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.add(Calendar.DAY_OF_MONTH, days);
        return calendar.getTime();
    }

    /** 从 start 所在日到 end 所在日相差的自然日数（end 早于 start 时为负） */
    public static int daysBetween(Date start, Date end) {
        Calendar s = startOfDay(start);
        Calendar e = startOfDay(end);
        long diff = e.getTimeInMillis() - s.getTimeInMillis();
        // 四舍五入消除夏令时造成的 1 小时误差
        return (int) Math.round(diff / (24d * 60 * 60 * 1000));
    }

    private static Calendar startOfDay(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        calendar.set(Calendar.HOUR_OF_DAY, 0);
        calendar.set(Calendar.MINUTE, 0);
        calendar.set(Calendar.SECOND, 0);
        calendar.set(Calendar.MILLISECOND, 0);
        return calendar;
    }

    /**
     * 星期几：1 = 周日，2 = 周一 … 7 = 周六（Calendar.DAY_OF_WEEK）。
     * 日历页据此在月初前补 (值 - 1) 个空格。
     */
    public static int getDayOfMonth(Date date) {
        Calendar calendar = Calendar.getInstance();
        calendar.setTime(date);
        return calendar.get(Calendar.DAY_OF_WEEK);
    }

    /** 当前月之后第 monthOffset 个月的第一天 00:00:00 */
    public static Date getMonthFirst(int monthOffset) {
        Calendar calendar = startOfDay(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        return calendar.getTime();
    }

    /** 当前月之后第 monthOffset 个月的最后一天 00:00:00 */
    public static Date getMonthLast(int monthOffset) {
        Calendar calendar = startOfDay(new Date());
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.MONTH, monthOffset);
        calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
        return calendar.getTime();
    }

    /** 一天中的分钟数 → "HH:mm"，如 570 → "09:30" */
    public static String minute2StrHM(int minutes) {
        return String.format(Locale.CHINA, "%02d:%02d", minutes / 60, minutes % 60);
    }
}
