package com.dravivan.odr.peace.service.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 陕西微法院免登入参解密：RSA 私钥（配置项，Base64 PKCS#8）解出 AES 密钥，再用 AES/ECB 解出参数
 */
@Component
public class RSAUtil {

    private static String privateKey;

    @Value("${sxMicroCourt.rsa.privateKey:}")
    public void setPrivateKey(String key) {
        RSAUtil.privateKey = key;
    }

    /** RSA 私钥解密 Base64 密文 */
    public static String decrypt(String data) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA");
        cipher.init(Cipher.DECRYPT_MODE, key);
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** AES/ECB/PKCS5Padding 解密 Base64 密文 */
    public static String aesDncode(String aesKey, String content) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(aesKey.getBytes(StandardCharsets.UTF_8), "AES"));
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(content)), StandardCharsets.UTF_8);
    }
}
