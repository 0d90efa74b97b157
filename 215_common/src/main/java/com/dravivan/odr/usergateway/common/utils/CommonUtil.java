/*
 * Provides two independent static helpers: BigDecimal division rounded half-up, and a formatted
 * date for the last day of the previous month.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.Calendar;

public class CommonUtil {

    /**
     * 除法，保留 scale 位小数（四舍五入）
     */
    public static BigDecimal div(BigDecimal dividend, BigDecimal divisor, int scale) {
        // A zero divisor throws ArithmeticException. For example, 10 / 3 with scale 2 gives 3.33,
        // and 2 / 3 gives 0.67.
        return dividend.divide(divisor, scale, RoundingMode.HALF_UP);
    }

    /**
     * 上个月最后一天
     */
    public static String getLastMonthLastDay(SimpleDateFormat format) {
        Calendar calendar = Calendar.getInstance();
        // Moving to day 1 and then back one day always lands on the previous month's last day,
        // whatever that month's length.
        calendar.set(Calendar.DAY_OF_MONTH, 1);
        calendar.add(Calendar.DATE, -1);
        return format.format(calendar.getTime());
    }
}
