/*
 * Static date helpers for scheduled jobs that build date strings and dash-joined date ranges,
 * mostly in yyyyMMdd. Most helpers format a date, parse it back with the same pattern, shift it by
 * whole days and format it again, so input text must match the given pattern. checkParamLarq
 * validates a yyyyMMdd-yyyyMMdd range and expands it into single-day ranges. getLarq and getKtrq
 * build ranges relative to the current date.
 */
package com.dravivan.odr.admin.schedule.util;

import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.Java8DateUtils;
import com.google.common.collect.Lists;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.Date;
import java.util.List;
import java.util.stream.Stream;

import org.apache.commons.lang3.StringUtils;

public class BaseUtils {

    public static final String DATE_FORMAT_SERIAL = "yyyyMMdd";
    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * 获取指定日期的前一天日期
     *
     * @param currentDate 按 dateFormat 格式的日期
     * @return String 按 dateFormat 格式的前一天日期
     */
    public static String getYesterdayDate(String currentDate, String dateFormat) {

        // The same formatter both parses and formats, so the output keeps the input's pattern.
        // minusDays rolls across month and year boundaries, so the first day of a month yields the
        // last day of the previous month.
        DateTimeFormatter currentFormatter = DateTimeFormatter.ofPattern(dateFormat);

        LocalDate today = LocalDate.parse(currentDate, currentFormatter);
        LocalDate yesterday = today.minusDays(1);
        return currentFormatter.format(yesterday);
    }

    /**
     * 根据日期返回指定格式日期
     * @param data
     * @param dateFormat
     * @return
     */
    public static String getDate(LocalDate data, String dateFormat) {

        DateTimeFormatter currentFormatter = DateTimeFormatter.ofPattern(dateFormat);

        return currentFormatter.format(data);
    }

    /**
     * 立案日期：前一天至前一天
     *
     * @return
     */
    public static List<String> getLarq() {
        List<String> larqList = Lists.newArrayList();
        // Today is formatted to yyyyMMdd and parsed back inside getYesterdayDate, so the result is
        // a one-element list holding yesterday twice, as "Y-Y".
        String today = Java8DateUtils.formatter(new Date(), BaseUtils.DATE_FORMAT_SERIAL);

        String startDate = BaseUtils.getYesterdayDate(today, BaseUtils.DATE_FORMAT_SERIAL);
        String larq = startDate + "-" + startDate;
        larqList.add(larq);

        return larqList;
    }

    public static LocalDate getLocalDate(String date, String format) {
        // A blank or null format defaults to yyyyMMdd. A date that does not match the pattern
        // makes LocalDate.parse throw DateTimeParseException.
        format = StringUtils.isBlank(format) ? "yyyyMMdd" : format;
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(format);
        return LocalDate.parse(date, formatter);
    }

    public static List<String> checkParamLarq(String larq) {
        // 检查参数
        if (!StringUtils.contains(larq, "-") || StringUtils.length(StringUtils.trim(larq)) != 17 || StringUtils.indexOf(larq, "-") != 8) {
            AssertUtils.assertTrue(false, DubboResultCodeEnums.PARAM_ERROR, "立案日期格式错误,格式应为: yyyyMMdd-yyyyMMdd");
        }
        List<String> larqList = Lists.newArrayList();
        String[] dates = larq.split("-");
        String yyyyMMdd = "yyyyMMdd";
        LocalDate startDate = BaseUtils.getLocalDate(dates[0], yyyyMMdd);
        LocalDate endDate = BaseUtils.getLocalDate(dates[1], yyyyMMdd);
        // Negative when the end is before the start, and zero when both are equal.
        long distance = ChronoUnit.DAYS.between(startDate, endDate);
        List<String> list = Lists.newArrayList();

        // Equal or reversed dates give a single entry from the start date to the next day, and the
        // given end date is ignored.
        if (distance < 1) {
            endDate = startDate.plusDays(1);
            String startDateStr = BaseUtils.getDate(startDate, yyyyMMdd);
            String endDateStr = BaseUtils.getDate(endDate, yyyyMMdd);
            String larqStr = startDateStr + "-" + endDateStr;
            larqList.add(larqStr);
        } else {

            int compareTo = startDate.compareTo(endDate);
            LocalDate minDate = compareTo > 0 ? endDate : startDate;
            // Emits distance + 1 consecutive days, so a start and end two days apart yield three
            // dates.
            Stream.iterate(minDate, d -> d.plusDays(1)).limit(distance + 1).forEach(f -> list.add(BaseUtils.getDate(f, yyyyMMdd)));
            // Each day becomes its own one-day range "d-d", giving one entry per day of the span.
            for(int i = 0; i < list.size(); i++) {
                String start = list.get(i);
                larqList.add(start + "-" + start);
            }
        }
        return larqList;
    }

    /**
     * 开庭日期
     *
     * @return
     */
    public static String getKtrq() {
        String startDate = Java8DateUtils.formatter(new Date(), BaseUtils.DATE_FORMAT_SERIAL);
        // 获取当前日期六天后的日期
        DateTimeFormatter currentFormatter = DateTimeFormatter.ofPattern(BaseUtils.DATE_FORMAT_SERIAL);
        LocalDate currentDate = LocalDate.parse(startDate, currentFormatter);
        // The range covers today plus six days, seven days inclusive, returned as "start-end".
        LocalDate nextDay = currentDate.plusDays(6);
        String endDate = currentFormatter.format(nextDay);
        return startDate + "-" + endDate;
    }

    public static String getFormatDate(Date date) {
        return Java8DateUtils.formatter(date, BaseUtils.DATE_FORMAT);
    }

    /**
     * 获取传入日期加指定天数后的日期
     *
     * @return
     */
    public static String getPlusDay(Date date, long daysToAdd) {
        // 格式化传入日期
        String nowDate = Java8DateUtils.formatter(date, BaseUtils.DATE_FORMAT);
        // 加上指定天数
        DateTimeFormatter currentFormatter = DateTimeFormatter.ofPattern(BaseUtils.DATE_FORMAT);
        // The round trip through yyyy-MM-dd drops the time of day, and a negative daysToAdd moves
        // backwards.
        LocalDate currentDate = LocalDate.parse(nowDate, currentFormatter);
        LocalDate plusDays = currentDate.plusDays(daysToAdd);
        return currentFormatter.format(plusDays);
    }
}
