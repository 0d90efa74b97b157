/*
 * Encrypts strings with SM4 in CBC mode under a fixed key and IV, both taken as UTF-8 bytes, and
 * returns the result as Base64. The static block makes sure the BouncyCastle provider is
 * registered before the first encryption asks for it by name. Every failure is swallowed and
 * reported as a null result.
 */
package com.dravivan.basic.chat.api.sm4util;

import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 国密4工具类（CBC模式，PKCS7填充，密文Base64）
 */
public class SM4Utils {

    /**
     * 密钥
     */
    private static final String SECRET_KEY = "YOUR_SM4_KEY_16B";

    /**
     * 向量
     */
    private static final String IV = "YOUR_SM4_IV_16BY";

    static {
        // Registers only if absent, so the provider is not added twice when other code already
        // installed it.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    /**
     * 加密数据
     *
     * @param plainText 原文
     * @return 密文，失败时为null
     */
    public static String encryptDataCbc(String plainText) {
        try {
            // Looks the cipher up by provider name, which works only because the static block has
            // already registered BouncyCastle.
            Cipher cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", BouncyCastleProvider.PROVIDER_NAME);
            // SM4 takes a 16-byte key and a 16-byte IV, so both strings must encode to exactly 16
            // UTF-8 bytes or init throws.
            cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "SM4"),
                    new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
            // Encodes the plain text as UTF-8, encrypts it with padding, and Base64-encodes the
            // bytes; a null plainText throws here and ends in the catch.
            return Base64.getEncoder().encodeToString(cipher.doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            e.printStackTrace();
            // Callers must check for null, since errors never propagate.
            return null;
        }
    }
}
