/*
 * Encrypts and decrypts strings with AES and carries the ciphertext as hex text. The two-argument
 * overloads check for a 16-character key and build the key through generateMySQLAESKey before
 * running a Cipher. The one-argument overloads pass null or empty input straight back and use the
 * shared key. Any failure is logged and returned as null.
 */
package com.dravivan.odr.consultancy.utils.sm4util;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;
import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class AesEncryptUtils {

    private static final Logger log = LoggerFactory.getLogger(AesEncryptUtils.class);

    /**
     * The key comes from the system property first, then the environment variable, then the
     * literal default.
     */
    private static final String PUBLIC_AES_KEY = System.getProperty("PUBLIC_AES_KEY", System.getenv().getOrDefault("PUBLIC_AES_KEY", "CHANGE_ME_AESKEY"));

    public static String encrypt(String source, String sKey) {
        try {
            if (sKey == null) {
                log.info("Key为空null");
                return null;
            }
            // A key that is null or not 16 characters gives null rather than an exception.
            if (sKey.length() != 16){
                log.info("Key长度不是16位");
                return null;
            }
            SecretKey secretKey = AesEncryptUtils.generateMySQLAESKey(sKey, "ASCII");
            // Plain "AES" uses the provider's default mode and padding, which is ECB with PKCS5 in
            // the standard JDK.
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.ENCRYPT_MODE, secretKey);
            // A null source throws here, and the catch turns it into null.
            byte[] cleartext = source.getBytes("UTF-8");
            byte[] ciphertextBytes = cipher.doFinal(cleartext);
            // The output is lowercase hex, so a 5-byte plaintext padded to one 16-byte block
            // becomes 32 characters.
            return new String(Hex.encodeHex(ciphertextBytes));
        } catch (Exception e) {
            e.printStackTrace();
            log.error("AES解密异常：{}", e);
            return null;
        }
    }

    public static String encrypt(String source) {
        if (StringUtils.isEmpty(source)) {
            return source;
        }
        return encrypt(source, PUBLIC_AES_KEY);
    }

    /**
     * @description 解密
     **/
    public static String decrypt(String source, String sKey) {
        try {
            if (sKey == null) {
                log.info("Key为空null");
                return null;
            }
            if (sKey.length() != 16){
                log.info("Key长度不是16位");
                return null;
            }
            SecretKey aesKeyValue = generateMySQLAESKey(sKey, "ASCII");
            Cipher cipher = Cipher.getInstance("AES");
            cipher.init(Cipher.DECRYPT_MODE, aesKeyValue);
            // Bad or odd-length hex, or a wrong key that leaves broken padding, all end in the
            // catch below and return null.
            byte[] ciphertext = Hex.decodeHex(source.toCharArray());
            byte[] cleartextBytes = cipher.doFinal(ciphertext);
            return new String(cleartextBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            log.error(source + " AES解密异常：{}", e);
            return null;
        }
    }

    /**
     * @description 解密
     **/
    public static String decrypt(String source) {
        if (StringUtils.isEmpty(source)) {
            return source;
        }
        return decrypt(source, PUBLIC_AES_KEY);
    }

    @SuppressWarnings("AlibabaAvoidPoorPerformanceSerialization")
    public static SecretKeySpec generateMySQLAESKey(final String key, final String encoding) {
        try {
            final byte[] finalKey = new byte[16];
            int i = 0;
            // fold the key bytes into 16 bytes by XOR
            for (final byte b : key.getBytes(encoding))
                finalKey[i++ % 16] ^= b;
            return new SecretKeySpec(finalKey, "AES");
        } catch (final Exception e) {
            // An unsupported encoding name surfaces as an unchecked exception, which encrypt and
            // decrypt catch.
            throw new RuntimeException(e);
        }
    }
}
