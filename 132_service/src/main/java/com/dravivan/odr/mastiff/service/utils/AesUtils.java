/*
 * Thin static wrappers that pass content and key straight to AESUtil for encryption and
 * decryption, adding nothing of their own.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.dravivan.odr.mastiff.common.utils.AESUtil;

/** 法院平台对接报文加解密（AES，Base64） */
public class AesUtils {

    public static String aesEncrypt(String content, String key) {
        return AESUtil.encrypt(content, key);
    }

    public static String aesDecrypt(String content, String key) {
        return AESUtil.decrypt(content, key);
    }
}
