// Replaces the maker's shared framework library class Java8DateUtils.
package com.dravivan.framework.util;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.temporal.TemporalAdjusters;
import java.util.Date;

/** Conversions between Date and java.time, and formatting, in the system time zone. */
public final class Java8DateUtils {

    private Java8DateUtils() {
    }

    public static String formatter(Date date, String pattern) {
        return date == null ? null : getLocalDateTime(date).format(DateTimeFormatter.ofPattern(pattern));
    }

    public static Date getDate(LocalDateTime dateTime) {
        return dateTime == null ? null : Date.from(dateTime.atZone(ZoneId.systemDefault()).toInstant());
    }

    public static Date getDate(LocalDate date) {
        return date == null ? null : getDate(date.atStartOfDay());
    }

    private static LocalDateTime getLocalDateTime(Date date) {
        return date == null ? null : LocalDateTime.ofInstant(date.toInstant(), ZoneId.systemDefault());
    }

    public static LocalDate getLocalDate(Date date) {
        return date == null ? null : getLocalDateTime(date).toLocalDate();
    }

    /** Parses yyyy-MM-dd. */
    public static LocalDate getLocalDate(String date) {
        return date == null ? null : LocalDate.parse(date);
    }

    public static LocalDate firstDayOfMonth(LocalDate date) {
        return date.with(TemporalAdjusters.firstDayOfMonth());
    }

    public static LocalDate lastDayOfMonth(LocalDate date) {
        return date.with(TemporalAdjusters.lastDayOfMonth());
    }

    /** The current year, e.g. "2024". */
    public static String getCurrentYear() {
        return String.valueOf(LocalDate.now().getYear());
    }
}
