package com.dravivan.odr.peace.statistics.common.utils;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.time.LocalDate;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DateUtil {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

    /**
     * 起止时间（yyyy-MM-dd HH:mm:ss）之间的每一天（含两端，取当天零点）
     */
    public static List<Date> getDays(String startTime, String endTime) throws ParseException {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        Calendar cal = Calendar.getInstance();
        cal.setTime(sdf.parse(startTime));
        Date end = sdf.parse(endTime);
        List<Date> days = new ArrayList<>();
        while (!cal.getTime().after(end)) {
            days.add(cal.getTime());
            cal.add(Calendar.DATE, 1);
        }
        return days;
    }

    /** 明天零点 */
    public static Date tomorrowDateStr() {
        return Date.from(LocalDate.now().plusDays(1).atStartOfDay(ZoneId.systemDefault()).toInstant());
    }

    /**
     * 按时间类型给出统计起止时间（yyyy-MM-dd HH:mm:ss）：1 近一周，2 近一月，3 近一年，其他为当天
     */
    public static Map<String, Object> setTime(Integer timeType) {
        LocalDate today = LocalDate.now();
        LocalDate start;
        if (Integer.valueOf(1).equals(timeType)) {
            start = today.minusWeeks(1);
        } else if (Integer.valueOf(2).equals(timeType)) {
            start = today.minusMonths(1);
        } else if (Integer.valueOf(3).equals(timeType)) {
            start = today.minusYears(1);
        } else {
            start = today;
        }
        Map<String, Object> map = new HashMap<>();
        map.put("startTime", start.atStartOfDay().format(FORMATTER));
        map.put("endTime", today.atTime(LocalTime.MAX).format(FORMATTER));
        return map;
    }
}
