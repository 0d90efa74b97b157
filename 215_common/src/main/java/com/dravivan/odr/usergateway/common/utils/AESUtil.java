/*
 * Encrypts and decrypts text with AES in ECB mode, using the key's UTF-8 bytes as they are and
 * Base64 for ciphertext; any failure is rethrown as IllegalStateException.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES/ECB/PKCS5Padding 加解密，密文为 Base64
 */
public class AESUtil {

    private static final String ALGORITHM = "AES/ECB/PKCS5Padding";

    public static String encrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            // The key must be 16, 24 or 32 UTF-8 bytes; any other length fails in init.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException("AES加密失败", e);
        }
    }

    public static String decrypt(String content, String key) {
        try {
            Cipher cipher = Cipher.getInstance(ALGORITHM);
            cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
            // Input must be standard Base64, as encrypt produces.
            return new String(cipher.doFinal(Base64.getDecoder().decode(content)), StandardCharsets.UTF_8);
        } catch (Exception e) {
            throw new IllegalStateException("AES解密失败", e);
        }
    }

    /**
     * 互联网开庭参数加密：URL 安全的 Base64
     */
    public static String encryptInternet(String content, String key) {
        String base64 = encrypt(content, key);
        // Only + and / are swapped for - and _, and padding characters stay: ab+/ becomes ab-_.
        return base64.replace('+', '-').replace('/', '_');
    }
}
