/*
 * Encrypts a string with a Base64-encoded X.509 RSA public key and returns Base64 text.
 */
package com.dravivan.odr.gateway.basic.utils;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

/**
 * RSA 公钥加密：Base64 编码的 X.509 公钥，PKCS#1 填充，按 117 字节分段，结果为 Base64
 */
public class RsaUtils {

    private static final int MAX_ENCRYPT_BLOCK = 117;

    public static String encryptedDataOnJava(String data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] bytes = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // Each chunk is encrypted on its own and the ciphertexts are concatenated. 117 is the
        // PKCS#1 v1.5 limit for a 1024-bit key: 128 bytes minus 11 padding bytes. For example, 300
        // bytes split into 117, 117 and 66, giving three modulus-sized blocks. Empty data skips
        // the loop and returns an empty string.
        for (int offset = 0; offset < bytes.length; offset += MAX_ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(bytes, offset, Math.min(MAX_ENCRYPT_BLOCK, bytes.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
