/*
 * Static helpers for the statistics code. They convert between LocalDate, Date and yyyy-MM-dd
 * strings in the system default zone, and compute day spans and the equal-length period just
 * before a range. They also list each day of a range and format growth rates, shares and
 * percentages as strings. The rate helpers treat null Integers as 0 through IntegerUtil and return
 * a fallback value instead of dividing by zero.
 */
package com.dravivan.odr.user.common.utils;

import com.dravivan.framework.util.Java8DateUtils;
import com.dravivan.framework.util.StringUtils;

import java.math.BigDecimal;
import java.text.NumberFormat;
import java.time.Instant;
import java.time.LocalDate;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.stream.Collectors;
import java.util.stream.Stream;

/**
 * 通用的工具类
 *
 */
public class CommonUtils {

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    public static final String TIME_FORMAT = "HH:mm:ss";

    public static final String DATE_TIME_FORMAT = "yyyy-MM-dd HH:mm:ss";

    public static final String DATE_TIME_CN_FORMAT = "yyyy年MM月dd日";

    public static final String DATE_MINUTE_FORMAT = "yyyy-MM-dd HH:mm";

    /**
     * START_TIME and END_TIME are appended to a yyyy-MM-dd string to give the first and last
     * second of that day; SECOND_START and SECOND_END do the same for a yyyy-MM-dd HH:mm minute.
     */
    public static final String START_TIME = " 00:00:00";

    public static final String END_TIME = " 23:59:59";

    public static final String SECOND_START = ":00";

    public static final String SECOND_END = ":59";

    /**
     * 获取昨天日期，返回Date格式
     *
     * @return
     */
    public static Date getYesterday() {
        // Yesterday by the system clock and default zone, taken at its start of day.
        LocalDate localDate = LocalDate.now().plusDays(-1);
        return getDate(localDate);
    }


    /**
     * 通过yyyy-MM-dd格式的日期字符串，得到对应的date对象
     *
     * @param dateStr
     * @return
     */
    public static Date getDateFormatter(String dateStr) {
        DateTimeFormatter formatter = DateTimeFormatter.ofPattern(DATE_FORMAT);
        LocalDate localDate = LocalDate.parse(dateStr, formatter);

        // Midnight in the JVM default zone, so the resulting instant depends on the server's zone
        // setting.
        ZoneId zoneId = ZoneId.systemDefault();
        ZonedDateTime zdt = localDate.atStartOfDay(zoneId);

        return Date.from(zdt.toInstant());
    }

    // 日期是否是使用“-”分割,而且是正确的时间格式
    public static boolean checkDateStrIsSeparatorByMinusSign(String dateStr) {
        try {
            // A date counts as valid only if it parses with the yyyy-MM-dd pattern; any exception,
            // null input included, yields false.
            getDateFormatter(dateStr);
            return true;
        }
        catch (Exception e) {
            return false;
        }
    }


    /**
     * LocalDate时间转成Date
     *
     * @param localDate
     * @return
     */
    public static Date getDate(LocalDate localDate) {
        ZoneId zone = ZoneId.systemDefault();
        // Gives the same instant as getDateFormatter for the same day.
        Instant instant = localDate.atStartOfDay().atZone(zone).toInstant();
        return Date.from(instant);
    }


    /**
     * 获取上月同期
     *
     * @param startDt
     * @param endDt
     * @return
     */
    public static List<Date> getMonthErlierDate(Date startDt, Date endDt) {

        Calendar calStartDt = Calendar.getInstance(Locale.CHINA);
        calStartDt.setTime(startDt);
        Calendar calEndDt = Calendar.getInstance(Locale.CHINA);
        calEndDt.setTime(endDt);
        // The difference is start minus end, so it is negative for a normal range; e.g. start on
        // the 10th and end on the 16th give -6, which becomes -7, so the result runs from the 3rd
        // to the 9th, the window of equal length ending the day before start.
        long days = getDayDifference(startDt, endDt);
        // 相差天数再往前多移一天，得到紧邻的前一个同等长度的时间段
        days --;
        calStartDt.add(Calendar.DAY_OF_MONTH, (int) days);
        calEndDt.add(Calendar.DAY_OF_MONTH, (int) days);

        Date preStartDt = calStartDt.getTime();
        Date preEndDt = calEndDt.getTime();
        List<Date> list = new ArrayList<Date>();
        list.add(preStartDt);
        list.add(preEndDt);

        return list;
    }

    /**
     * 获取两个之间相差天数
     *
     * @param d1
     * @param d2
     * @return
     */
    public static long getDayDifference(Date d1, Date d2) {

        // Whole days, truncated toward zero from the millisecond difference d1 minus d2; e.g. 36
        // hours gives 1 and minus 36 hours gives -1.
        long num = (d1.getTime() - d2.getTime()) / 1000;
        return num / 3600 / 24;
    }

    /**
     * 获取上月同期环比
     *
     * @param curr 本月的数量
     * @param pre 上月同期的数量
     * @return
     */
    public static String getMonthErlierRate(Integer curr, Integer pre) {
        int currInt = IntegerUtil.getIntValue(curr);
        int preInt = IntegerUtil.getIntValue(pre);
        BigDecimal rate;
        if(preInt == 0) {
            // With a previous value of 0 the rate is curr itself; e.g. curr 5 and pre 0 give
            // 5.0000, printed as 500.
            rate = new BigDecimal(currInt).setScale(4, BigDecimal.ROUND_HALF_UP);
        } else {
            // e.g. curr 15 and pre 12 give 3/12 = 0.2500, printed as 25; curr 10 and pre 3 give
            // 2.3333, printed as 233.33.
            rate = new BigDecimal(currInt - preInt).divide(new BigDecimal(preInt), 4, BigDecimal.ROUND_HALF_UP);
        }
        // A four-place rate times 100 ends in two zeros, so setScale(2) needs no rounding; only a
        // literal ".00" is removed, so 12.50 stays 12.50.
        return String.valueOf(rate.multiply(new BigDecimal("100")).setScale(2)).replace(".00", "");
    }

    /**
     * 获取占比百分比
     * @param part
     * @param total
     */
    public static String getRatioRate(Integer part,Integer total){
        int partInt = IntegerUtil.getIntValue(part);
        int totalInt = IntegerUtil.getIntValue(total);
        if(totalInt == 0) {
            // A zero total returns the part unchanged as text, not as a percentage.
            return partInt + "";
        } else {
            BigDecimal rate;
            if(partInt == 0) {
                rate = new BigDecimal(partInt).setScale(4, BigDecimal.ROUND_HALF_UP);
            } else {
                // e.g. part 1 and total 3 give 0.3333, printed as 33.33; part 3 and total 4 print
                // as 75.
                rate = new BigDecimal(partInt).divide(new BigDecimal(totalInt), 4, BigDecimal.ROUND_HALF_UP);
            }
            return String.valueOf(rate.multiply(new BigDecimal("100")).setScale(2)).replace(".00", "");
        }
    }

    /**
     * 获取占比
     * @param part
     * @param total
     * @return
     */
    public static String getRatio(Integer part,Integer total){
        int partInt = IntegerUtil.getIntValue(part);
        int totalInt = IntegerUtil.getIntValue(total);
        if(totalInt == 0) {
            return partInt + "";
        } else {
            BigDecimal rate;
            if(partInt == 0) {
                rate = new BigDecimal(partInt).setScale(2, BigDecimal.ROUND_HALF_UP);
            } else {
                // A two-place fraction, not a percentage: part 1 and total 3 give 0.33; part 3 and
                // total 3 give 1.00, printed as 1.
                rate = new BigDecimal(partInt).divide(new BigDecimal(totalInt), 2, BigDecimal.ROUND_HALF_UP);
            }
            return String.valueOf(rate).replace(".00", "");
        }
    }

    /**
     * 百分比字符串转小数保留两位小数，并转成百分比
     *
     * @param rateStr
     * @return
     */
    public static String getStrRate(String rateStr) {
        if (StringUtils.isEmpty(rateStr)) {
            return "0";
        }
        // rateStr must be a decimal number or BigDecimal throws NumberFormatException; "0.1234"
        // becomes 12.34, and an input with more than four decimals makes setScale(2) throw
        // ArithmeticException.
        BigDecimal rate = new BigDecimal(rateStr);
        return String.valueOf(rate.multiply(new BigDecimal("100")).setScale(2)).replace(".00", "");
    }

    /**
     * 获取两个日期之间（包含开始结束日期）的所有日期
     *
     * @param start 开始时间
     * @param end 结束时间
     * @return
     */
    public static List<String> getBetweenDate(Date start, Date end) {

        // Yields distance + 1 ISO strings, e.g. three for the 1st to the 3rd; an end one day
        // before start gives an empty list, and an earlier end makes limit throw
        // IllegalArgumentException.
        LocalDate startDate = Java8DateUtils.getLocalDate(start);
        LocalDate endDate = Java8DateUtils.getLocalDate(end);
        long distance = ChronoUnit.DAYS.between(startDate, endDate);

        return Stream.iterate(startDate, d -> {
            return d.plusDays(1);
        }).limit(distance + 1).map(LocalDate::toString).collect(Collectors.toList());
    }

    /**
     * 获取两个日期之间（包含开始结束日期）的所有日期
     *
     * @param start 开始时间
     * @param end 结束时间
     * @return
     */
    public static List<LocalDate> getBetweenDate(LocalDate start, LocalDate end) {

        // Same counting as the Date overload, with the same empty-list and exception cases when
        // end precedes start.
        long distance = ChronoUnit.DAYS.between(start, end);


        return Stream.iterate(start, d -> {
            return d.plusDays(1);
        }).limit(distance + 1).collect(Collectors.toList());
    }

    /**
     * 用区域代码获取上层区域代码 level=1  省级  level=2 市级 level=3 区县级
     *
     * @param code
     * @param level
     * @return
     */
    public static String getAreaCodePre(String code, int level) {
        if (code == null) {
            return null;
        }

        if (code.length() != 10 && code.length() != 12) {
            return null;
        }
        // Prefix length by level: 1→2, 2→4, 3→6, 4→9, 5→12, e.g. level 2 keeps the first 4
        // characters; a level outside 1 to 5, or level 5 on a 10-character code, throws.
        int[] indexs = {2, 4, 6, 9, 12};
        return code.substring(0, indexs[level - 1]);
    }


    /**
     * 使用yyyy-MM-dd格式的字符串得到时间，解析失败时返回昨天
     *
     * @param date
     * @return
     */
    public static Date getDateByFmtStrOrYesterday(String date) {
        try {
            return getDateFormatter(date);
        }
        catch (Exception e) {
            // Any parse failure, null included, falls back to the start of yesterday instead of
            // propagating.
            return getYesterday();
        }
    }

    /**
     * 百分比计算
     * @param num
     * @param allNum
     * @return
     */
    public static String getPercent(int num, int allNum) {
        if(allNum == 0) {
            return "0%";
        }else {
            // The default-locale format may add grouping separators; e.g. 1 of 3 gives 33.33% and
            // 1 of 2 gives 50%.
            NumberFormat numberFormat = NumberFormat.getInstance();
            // 设置精确到小数点后2位
            numberFormat.setMaximumFractionDigits(2);
            return numberFormat.format((float) num / (float) allNum * 100) + "%";
        }
    }
}
