/*
 * Decrypts a field with the project's AES helper. The key comes from the system property
 * UASP_AES_KEY, then from the environment variable of the same name, then from a built-in default.
 */
package com.dravivan.odr.usergateway.service.util;

import com.dravivan.odr.usergateway.common.utils.AESUtil;

/**
 * 前端以 AES 加密提交的字段解密，密钥取系统属性或环境变量 UASP_AES_KEY（16 位）
 */
public class EncryptUtil {

    public static String aesDecrypt(String content) {
        String key = System.getProperty("UASP_AES_KEY", System.getenv().getOrDefault("UASP_AES_KEY", "0123456789abcdef"));
        return AESUtil.decrypt(content, key);
    }
}
