/*
 * Delegates public-key encryption to RsaUtils.encryptedDataOnJava, passing the data and key
 * through unchanged.
 */
package com.dravivan.odr.gateway.basic.util;

import com.dravivan.odr.gateway.basic.utils.RsaUtils;

/**
 * RSA 公钥加密（Base64 公钥，Base64 密文）
 */
public class RSAUtil {

    public static String encrypt(String data, String publicKey) throws Exception {
        return RsaUtils.encryptedDataOnJava(data, publicKey);
    }
}
