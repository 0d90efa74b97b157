/*
 * Static helper that encodes text as UTF-8 Base64; for example, "ab" encodes to "YWI=".
 */
package com.dravivan.odr.mastiff.service.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class Base64Utils {

    /** 字符串（UTF-8）的Base64编码 */
    public static String encode(String str) {
        return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
    }
}
