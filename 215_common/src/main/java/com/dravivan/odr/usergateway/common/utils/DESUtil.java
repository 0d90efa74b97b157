/*
 * Checks whether a string has the shape of DES ciphertext and decrypts such Base64 text with
 * DES/ECB/PKCS5Padding. The key comes from a system property, then an environment variable, then a
 * built-in default. isDes is static and stateless, while decryptStr reads the key again on every
 * call.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;
import java.util.regex.Pattern;

import javax.crypto.Cipher;
import javax.crypto.SecretKeyFactory;
import javax.crypto.spec.DESKeySpec;

/**
 * 证件号等敏感字段的 DES 解密（DES/ECB/PKCS5Padding，密文 Base64），密钥取系统属性或环境变量 DES_KEY
 */
public class DESUtil {

    /**
     * Requires at least one full 4-character group of standard padded Base64, so an empty string
     * does not match.
     */
    private static final Pattern BASE64 = Pattern.compile("^(?:[A-Za-z0-9+/]{4})+(?:[A-Za-z0-9+/]{2}==|[A-Za-z0-9+/]{3}=)?$");

    /**
     * 是否形如 DES 密文：Base64 编码且长度为 8 字节的整数倍
     */
    public static Boolean isDes(String value) {
        if (value == null || !BASE64.matcher(value).matches()) {
            return false;
        }
        // DES works on 8-byte blocks. Twelve Base64 characters decode to 8 bytes and pass; eight
        // decode to 6 bytes and fail.
        return Base64.getDecoder().decode(value).length % 8 == 0;
    }

    public String decryptStr(String cipherText) throws Exception {
        String key = System.getProperty("DES_KEY", System.getenv().getOrDefault("DES_KEY", "odr-des-key"));
        Cipher cipher = Cipher.getInstance("DES/ECB/PKCS5Padding");
        // DESKeySpec takes only the first 8 key bytes and throws InvalidKeyException if fewer are
        // given.
        cipher.init(Cipher.DECRYPT_MODE, SecretKeyFactory.getInstance("DES").generateSecret(new DESKeySpec(key.getBytes(StandardCharsets.UTF_8))));
        return new String(cipher.doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }
}
