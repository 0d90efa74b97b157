/*
 * Decrypts Base64 RSA ciphertext with a Base64 PKCS#8 private key and returns the plaintext as
 * UTF-8 text.
 */
package com.dravivan.odr.mastiff.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.interfaces.RSAPrivateKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;

import javax.crypto.Cipher;

public class RSAUtil {

    /**
     * 私钥解密：data 为 Base64 密文，privateKey 为 Base64 的 PKCS#8 私钥，按密钥长度分段解密
     */
    public static String privateDecrypt(String data, String privateKey) {
        try {
            // The MIME decoder accepts keys and ciphertext that are wrapped across lines.
            RSAPrivateKey key = (RSAPrivateKey) KeyFactory.getInstance("RSA")
                    .generatePrivate(new PKCS8EncodedKeySpec(Base64.getMimeDecoder().decode(privateKey)));
            Cipher cipher = Cipher.getInstance("RSA");
            cipher.init(Cipher.DECRYPT_MODE, key);
            byte[] encrypted = Base64.getMimeDecoder().decode(data);
            // Each RSA block is as long as the modulus. A 2048-bit key gives 256-byte blocks, so
            // 512 bytes of ciphertext are decrypted in two doFinal calls whose outputs are joined
            // in order.
            int block = key.getModulus().bitLength() / 8;
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            for (int offset = 0; offset < encrypted.length; offset += block) {
                out.write(cipher.doFinal(encrypted, offset, Math.min(block, encrypted.length - offset)));
            }
            return new String(out.toByteArray(), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from a malformed key to a bad block, is rethrown as
            // IllegalArgumentException.
            throw new IllegalArgumentException("RSA decrypt failed", e);
        }
    }
}
