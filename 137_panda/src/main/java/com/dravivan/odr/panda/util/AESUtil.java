/*
 * Encrypts text with AES-128, since both the key and the IV are cut or padded to 16 bytes, and
 * returns the ciphertext as lowercase hex.
 */
package com.dravivan.odr.panda.util;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import org.apache.commons.codec.binary.Hex;

/**
 * AES/CBC/PKCS5Padding 加密，输出十六进制串；密钥与向量取 UTF-8 字节的前 16 位
 */
public class AESUtil {

    public static String hexEncrypt(String content, String key, String iv) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(first16(key), "AES"), new IvParameterSpec(first16(iv)));
        // PKCS5 padding rounds up to the next 16-byte block and adds a whole block when the input
        // already fills one: 20 UTF-8 bytes give 32 bytes, or 64 hex characters.
        return Hex.encodeHexString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
    }

    private static byte[] first16(String value) {
        byte[] bytes = new byte[16];
        byte[] src = value.getBytes(StandardCharsets.UTF_8);
        // Longer values are cut to their first 16 bytes, and shorter ones leave the remaining
        // bytes zero.
        System.arraycopy(src, 0, bytes, 0, Math.min(16, src.length));
        return bytes;
    }
}
