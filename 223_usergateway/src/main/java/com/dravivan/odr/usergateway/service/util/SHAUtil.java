/*
 * Hashes a string's UTF-8 bytes with SHA-256 and returns 64 lowercase hex characters. The checked
 * NoSuchAlgorithmException is rethrown unchecked, because every Java platform must provide
 * SHA-256.
 */
package com.dravivan.odr.usergateway.service.util;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

import org.apache.commons.codec.binary.Hex;

public class SHAUtil {

    /**
     * SHA-256 摘要的小写十六进制串
     */
    public static String getSHA256Str(String str) {
        try {
            return Hex.encodeHexString(MessageDigest.getInstance("SHA-256").digest(str.getBytes(StandardCharsets.UTF_8)));
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
