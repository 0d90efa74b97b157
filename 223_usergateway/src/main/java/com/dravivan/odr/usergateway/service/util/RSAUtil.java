/*
 * Checks that a Base64 string parses as an X.509 RSA public key, then hands the data and the
 * original key string to RsaUtils.encryptedDataOnJava for the actual encryption. A key that fails
 * to parse throws before any encryption happens.
 */
package com.dravivan.odr.usergateway.service.util;

import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import com.dravivan.odr.usergateway.util.RsaUtils;

/**
 * 用 Base64 公钥做 RSA 加密，密文为 Base64
 */
public class RSAUtil {

    public static String encrypt(String data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        return key == null ? null : RsaUtils.encryptedDataOnJava(data, publicKey);
    }
}
