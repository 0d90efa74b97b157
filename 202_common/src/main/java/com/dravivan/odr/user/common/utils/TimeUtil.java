/*
 * Each method steps back one month, three months or one year from the base date and then moves to
 * the period boundary, using an adjuster or the ISO day-of-quarter field.
 */
package com.dravivan.odr.user.common.utils;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.IsoFields;
import java.time.temporal.TemporalAdjusters;

/**
 * 上一个自然月 / 季度 / 年的起止日期（yyyy-MM-dd），基准日为 null 时取今天
 */
public class TimeUtil {

    private static final DateTimeFormatter FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd");

    private static LocalDate base(LocalDate date) {
        // LocalDate.now() reads the system default time zone.
        return date == null ? LocalDate.now() : date;
    }

    public static String getThePreviousMonthStartDateByJDK8(LocalDate date) {
        return base(date).minusMonths(1).with(TemporalAdjusters.firstDayOfMonth()).format(FMT);
    }

    public static String getThePreviousMonthEndDateByJDK8(LocalDate date) {
        // lastDayOfMonth follows the month's length, so base 2023-03-15 gives 2023-02-28 and base
        // 2024-03-31 gives 2024-02-29.
        return base(date).minusMonths(1).with(TemporalAdjusters.lastDayOfMonth()).format(FMT);
    }

    public static String getThePreviousQuarterStartDateByJDK8(LocalDate date) {
        LocalDate d = base(date).minusMonths(3);
        // Any date minus three months lands in the previous quarter, and day 1 of that quarter is
        // its start: 2024-05-20 becomes 2024-02-20, which becomes 2024-01-01.
        return d.with(IsoFields.DAY_OF_QUARTER, 1).format(FMT);
    }

    public static String getThePreviousQuarterEndDateByJDK8(LocalDate date) {
        LocalDate start = base(date).minusMonths(3).with(IsoFields.DAY_OF_QUARTER, 1);
        // The end is the quarter start plus three months minus one day: base 2024-01-10 gives a
        // start of 2023-10-01, then 2024-01-01, then 2023-12-31.
        return start.plusMonths(3).minusDays(1).format(FMT);
    }

    public static String getThePreviousYearStartDateByJDK8(LocalDate date) {
        // Any base date in 2024 gives 2023-01-01 here, and the end method gives 2023-12-31; a
        // leap-day base is clamped to 2023-02-28 first.
        return base(date).minusYears(1).with(TemporalAdjusters.firstDayOfYear()).format(FMT);
    }

    public static String getThePreviousYearEndDateByJDK8(LocalDate date) {
        return base(date).minusYears(1).with(TemporalAdjusters.lastDayOfYear()).format(FMT);
    }
}
