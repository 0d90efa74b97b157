package com.dravivan.odr.peace.service.util;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.util.Date;

public class DateUtil {

    public static String getFormatDate(String pattern, Date date) {
        return new SimpleDateFormat(pattern).format(date);
    }

    /** 今天 00:00:00 */
    public static Date getDateStartTime() {
        return Date.from(LocalDate.now().atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /** 今天 23:59:59 */
    public static Date getDateEndTime() {
        return Date.from(LocalDate.now().atTime(LocalTime.MAX).atZone(ZoneId.systemDefault()).toInstant());
    }

    /** date 往前 days 天，按 pattern 格式化 */
    public static String getMinusDate(String pattern, Date date, Long days) {
        return getFormatDate(pattern, new Date(date.getTime() - days * 24L * 60 * 60 * 1000));
    }

    /** 按 pattern 解析 date 后往后 days 天，按 pattern 格式化 */
    public static String getPlusDateByStr(String pattern, String date, long days) {
        try {
            Date d = new SimpleDateFormat(pattern).parse(date);
            return getFormatDate(pattern, new Date(d.getTime() + days * 24L * 60 * 60 * 1000));
        } catch (ParseException e) {
            throw new IllegalArgumentException("日期格式错误:" + date, e);
        }
    }

    /** end 减 start 的分钟数 */
    public static long getMinuteDiff(Date start, Date end) {
        return (end.getTime() - start.getTime()) / (60 * 1000);
    }
}
