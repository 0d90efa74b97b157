/*
 * Decrypts a Base64 payload with AES in CBC mode, using a Base64 session key and IV, and returns
 * the result as UTF-8 text.
 */
package com.dravivan.odr.usergateway.service.util;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * 微信小程序加密数据解密：AES/CBC/PKCS5Padding，密文、sessionKey、iv 均为 Base64
 */
public class AesUtil {

    public static String decryptPeaceWechat(String encryptedData, String sessionKey, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        // The decoded key length picks the AES variant (16, 24 or 32 bytes), and the IV must
        // decode to 16 bytes or init throws.
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(Base64.getDecoder().decode(sessionKey), "AES"),
                new IvParameterSpec(Base64.getDecoder().decode(iv)));
        return new String(cipher.doFinal(Base64.getDecoder().decode(encryptedData)), StandardCharsets.UTF_8);
    }
}
