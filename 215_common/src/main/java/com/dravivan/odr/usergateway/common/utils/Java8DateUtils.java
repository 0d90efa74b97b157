/*
 * Converts Date to LocalDate in the JVM default zone, formats a Date with a pattern, and moves a
 * LocalDate to its month's first or last day.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

public class Java8DateUtils {

    public static LocalDate getLocalDate(Date date) {
        // A null input gives null here and in formatter, whereas the month helpers throw on null.
        return date == null ? null : date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
    }

    public static String formatter(Date date, String pattern) {
        // A new SimpleDateFormat is created on each call because that class is not thread-safe.
        return date == null ? null : new SimpleDateFormat(pattern).format(date);
    }

    public static LocalDate firstDayOfMonth(LocalDate date) {
        return date.with(TemporalAdjusters.firstDayOfMonth());
    }

    public static LocalDate lastDayOfMonth(LocalDate date) {
        // In a leap year, any February date gives the 29th.
        return date.with(TemporalAdjusters.lastDayOfMonth());
    }
}
