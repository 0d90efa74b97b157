/*
 * Formats a byte count with a binary unit.
 */
package com.dravivan.odr.gateway.basic.util;

import java.math.BigDecimal;
import java.math.RoundingMode;

/**
 * 文件大小显示
 */
public class SizeUtils {

    /** 字节数转为 B、KB、MB、GB 表示，保留两位小数 */
    public static String getFileSize(long size) {
        String[] units = {"B", "KB", "MB", "GB"};
        BigDecimal value = BigDecimal.valueOf(size);
        int i = 0;
        // Divides by 1024 at most three times, rounding to two places at each step. For example,
        // 1536 gives 1.5KB, 1024 gives 1KB and 500 gives 500B. Sizes beyond GB keep growing in GB,
        // and negative values stay in B.
        while (value.compareTo(BigDecimal.valueOf(1024)) >= 0 && i < units.length - 1) {
            value = value.divide(BigDecimal.valueOf(1024), 2, RoundingMode.HALF_UP);
            i++;
        }
        return value.stripTrailingZeros().toPlainString() + units[i];
    }
}
