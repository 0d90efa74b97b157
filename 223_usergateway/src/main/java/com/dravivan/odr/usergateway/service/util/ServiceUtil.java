/*
 * Masks a mobile number, keeping the first three and last four characters: "12345678901" becomes
 * "123****8901". Null and inputs shorter than seven characters pass through unchanged.
 */
package com.dravivan.odr.usergateway.service.util;

public class ServiceUtil {

    /**
     * 手机号脱敏：保留前三后四位
     */
    public static String getDesensMobile(String mobile) {
        if (mobile == null || mobile.length() < 7) {
            return mobile;
        }
        return mobile.substring(0, 3) + "****" + mobile.substring(mobile.length() - 4);
    }
}
