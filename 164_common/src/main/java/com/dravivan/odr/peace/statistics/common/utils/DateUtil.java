package com.dravivan.odr.peace.statistics.common.utils;

import java.time.LocalDate;
import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.Map;

public class DateUtil {

    private static final DateTimeFormatter FORMATTER = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");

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
