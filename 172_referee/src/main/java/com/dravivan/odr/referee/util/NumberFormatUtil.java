/*
 * Formats doubles as Simplified Chinese percentages or with two fixed decimals, rounding half-even
 * as Java's formatters do by default.
 */
package com.dravivan.odr.referee.util;

import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * @Description 数字格式化工具类
 */
public class NumberFormatUtil {


    /**
     * 百分比格式化
     */
    public static String obtainPercentFormat(double number) {
        NumberFormat percentFormat = NumberFormat.getPercentInstance(Locale.SIMPLIFIED_CHINESE);
        // Raising the minimum also raises the maximum fraction digits to two, so 0.4768 prints as
        // 47.68%.
        percentFormat.setMinimumFractionDigits(2);
        return percentFormat.format(number);
    }

    /**
     * 保留两位小数点
     */
    public static String obtainDecimalPointFormatToString(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        return decimalFormat.format(number);
    }

    public static Double obtainDecimalPointFormatToDouble(double number) {
        DecimalFormat decimalFormat = new DecimalFormat("0.00");
        // The round trip through text rounds to two decimals, but the Double drops trailing zeros:
        // 12.3 comes back as 12.3, not 12.30.
        return Double.parseDouble(decimalFormat.format(number));
    }

    public static void main(String[] args) {
        System.out.println(obtainPercentFormat(0.47680000));
        System.out.println();
        System.out.println(obtainDecimalPointFormatToString(12.3));
        System.out.println(obtainDecimalPointFormatToDouble(12.3));
    }

}
