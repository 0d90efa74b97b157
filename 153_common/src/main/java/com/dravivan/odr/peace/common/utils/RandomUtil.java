/*
 * Builds a string of length independent decimal digits from one shared SecureRandom; leading zeros
 * are possible and length 0 gives an empty string.
 */
package com.dravivan.odr.peace.common.utils;

import java.security.SecureRandom;

public class RandomUtil {

    private static final SecureRandom RANDOM = new SecureRandom();

    /** length 位数字随机串（验证码） */
    public static String getNumRandom(int length) {
        StringBuilder sb = new StringBuilder(length);
        for (int i = 0; i < length; i++) {
            sb.append(RANDOM.nextInt(10));
        }
        return sb.toString();
    }
}
