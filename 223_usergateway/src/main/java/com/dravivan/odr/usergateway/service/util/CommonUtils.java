/*
 * Formats number out of total as a percentage with two decimals, rounded half-up: 1 of 3 gives
 * 100/3 = "33.33", and 2 of 3 gives "66.67".
 */
package com.dravivan.odr.usergateway.service.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

public class CommonUtils {

    /**
     * 百分比（保留两位小数，不带%）；分母为空或 0 时为 "0.00"
     */
    public static String getPercent(Integer number, Integer total) {
        if (number == null || total == null || total == 0) {
            return "0.00";
        }
        return new BigDecimal(number * 100).divide(new BigDecimal(total), 2, RoundingMode.HALF_UP).toPlainString();
    }
}
