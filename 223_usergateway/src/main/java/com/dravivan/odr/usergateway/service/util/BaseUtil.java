/*
 * Encodes a string's UTF-8 bytes as standard Base64, passing null through as null instead of
 * throwing.
 */
package com.dravivan.odr.usergateway.service.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BaseUtil {

    /**
     * Base64 编码（UTF-8）
     */
    public static String encode(String value) {
        return value == null ? null : Base64.getEncoder().encodeToString(value.getBytes(StandardCharsets.UTF_8));
    }
}
