/*
 * Hashes strings with unsalted MD5 over their UTF-8 bytes into lowercase hex via Spring's
 * DigestUtils. matches hashes a plain password and compares the result with a stored digest.
 */
package com.dravivan.odr.user.api.common.utils;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

/**
 * MD5 密码（宜宁ODR版本）
 */
public class Encrypt {

    public static String md5(String value) {
        // Null input passes through as null instead of throwing; the hex output is always 32
        // lowercase characters.
        return value == null ? null : DigestUtils.md5DigestAsHex(value.getBytes(StandardCharsets.UTF_8));
    }

    public static Boolean matches(String password, String encodePassWord) {
        // A null password returns false before hashing, and a null stored digest also gives false
        // through equalsIgnoreCase. The case-insensitive compare accepts stored digests in upper-
        // or lowercase hex.
        return password != null && md5(password).equalsIgnoreCase(encodePassWord);
    }
}
