/*
 * Encrypts UTF-8 text to Base64 with SM4 in CBC mode and reverses it; both directions build a
 * fresh Cipher from the same constant key and IV, so one method's output is the other's input.
 */
package com.dravivan.odr.user.api.util.sm4util;

import java.nio.charset.StandardCharsets;
import java.security.Security;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.jce.provider.BouncyCastleProvider;

/**
 * 国密4工具类：SM4/CBC/PKCS5Padding，密文为 Base64（请求体解密、响应体加密）
 */
public class SM4Utils {

    private static final String SECRET_KEY = "YOUR_SM4_KEY_16B";

    private static final String IV = "YOUR_SM4_IV_16BY";

    static {
        // Registers Bouncy Castle once per JVM if it is absent, because cipher() requests that
        // provider by name and getInstance would otherwise throw NoSuchProviderException.
        if (Security.getProvider(BouncyCastleProvider.PROVIDER_NAME) == null) {
            Security.addProvider(new BouncyCastleProvider());
        }
    }

    public static String encryptDataCbc(String plainText) throws Exception {
        // Empty text still yields one padded 16-byte block, which is 24 Base64 characters.
        return Base64.getEncoder().encodeToString(cipher(Cipher.ENCRYPT_MODE).doFinal(plainText.getBytes(StandardCharsets.UTF_8)));
    }

    public static String decryptDataCbc(String cipherText) throws Exception {
        // Malformed Base64 makes the decoder throw IllegalArgumentException; a wrong key or
        // damaged data usually fails in doFinal with BadPaddingException.
        return new String(cipher(Cipher.DECRYPT_MODE).doFinal(Base64.getDecoder().decode(cipherText)), StandardCharsets.UTF_8);
    }

    private static Cipher cipher(int mode) throws Exception {
        // A new Cipher is made per call, since Cipher objects hold state between init and doFinal.
        Cipher cipher = Cipher.getInstance("SM4/CBC/PKCS5Padding", BouncyCastleProvider.PROVIDER_NAME);
        // SM4 needs a 16-byte key and a 16-byte IV; both constants are converted as UTF-8 bytes,
        // so any replacement must encode to exactly 16 bytes.
        cipher.init(mode, new SecretKeySpec(SECRET_KEY.getBytes(StandardCharsets.UTF_8), "SM4"),
                new IvParameterSpec(IV.getBytes(StandardCharsets.UTF_8)));
        return cipher;
    }
}
