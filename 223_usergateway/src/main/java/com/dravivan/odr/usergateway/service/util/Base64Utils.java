/*
 * Encodes a string's UTF-8 bytes as standard Base64; for example, "ab" becomes "YWI=".
 */
package com.dravivan.odr.usergateway.service.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

/**
 * Base64 编码（UTF-8 文本）
 */
public class Base64Utils {

    public static String encode(String text) {
        return Base64.getEncoder().encodeToString(text.getBytes(StandardCharsets.UTF_8));
    }
}
