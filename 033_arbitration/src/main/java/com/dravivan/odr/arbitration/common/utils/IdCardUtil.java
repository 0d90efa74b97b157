/*
 * Both public methods go through birthday(), which reads the birth date out of the trimmed ID
 * number; anything it cannot parse gives null, which each public method passes on.
 */
package com.dravivan.odr.arbitration.common.utils;

import java.time.LocalDate;
import java.time.Period;

/**
 * 身份证号解析（18位或15位）
 */
public class IdCardUtil {

    /**
     * 出生日期 yyyy-MM-dd，号码无法解析时返回null
     */
    public static String getBirthdayByIdCard(String idCard) {
        LocalDate birthday = birthday(idCard);
        return birthday == null ? null : birthday.toString();
    }

    /**
     * 周岁年龄，号码无法解析时返回null
     */
    public static String getAgeByIdCard(String idCard) {
        LocalDate birthday = birthday(idCard);
        // Counts completed years only: someone whose birthday falls tomorrow is still one year
        // younger today.
        return birthday == null ? null : String.valueOf(Period.between(birthday, LocalDate.now()).getYears());
    }

    static LocalDate birthday(String idCard) {
        if (idCard == null) {
            return null;
        }
        String id = idCard.trim();
        try {
            // 18 characters: indices 6-9 hold the year, 10-11 the month, 12-13 the day.
            if (id.length() == 18) {
                return LocalDate.of(Integer.parseInt(id.substring(6, 10)), Integer.parseInt(id.substring(10, 12)),
                        Integer.parseInt(id.substring(12, 14)));
            }
            // 15 characters carry a two-digit year that is always read as 19xx, so "85" gives
            // 1985.
            if (id.length() == 15) {
                return LocalDate.of(1900 + Integer.parseInt(id.substring(6, 8)), Integer.parseInt(id.substring(8, 10)),
                        Integer.parseInt(id.substring(10, 12)));
            }
        } catch (RuntimeException e) {
            // Non-digits throw NumberFormatException and impossible dates such as month 13 throw
            // DateTimeException; both end here as null.
            return null;
        }
        return null;
    }
}
