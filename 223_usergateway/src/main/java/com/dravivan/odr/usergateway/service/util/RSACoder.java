/*
 * Generates RSA key pairs, encrypts with a public key and decrypts with a private key, using
 * PKCS#1 v1.5 padding. Keys and ciphertext are passed around as Base64 strings.
 */
package com.dravivan.odr.usergateway.service.util;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA（1024位，RSA/ECB/PKCS1Padding）：公钥 Base64 X.509，私钥 Base64 PKCS#8，密文 Base64
 */
public class RSACoder {

    /** 生成 size 对密钥，公钥 -> 私钥 */
    public static Map<String, String> initKeyMap(int size) throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        // The key size is fixed at 1024 bits; the size parameter only sets how many pairs are
        // generated.
        generator.initialize(1024);
        Map<String, String> map = new HashMap<>();
        for (int i = 0; i < size; i++) {
            KeyPair pair = generator.generateKeyPair();
            // Each map key is a Base64 public key, and its value is the matching Base64 private
            // key.
            map.put(Base64.getEncoder().encodeToString(pair.getPublic().getEncoded()),
                    Base64.getEncoder().encodeToString(pair.getPrivate().getEncoded()));
        }
        return map;
    }

    /** 私钥解密 */
    public static String decryptByPrivateKey(String data, String privateKey) throws Exception {
        PrivateKey key = KeyFactory.getInstance("RSA")
                .generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.DECRYPT_MODE, key);
        // MIME decoding tolerates line breaks in the Base64 ciphertext, unlike the basic decoder
        // used here for the private key.
        return new String(cipher.doFinal(Base64.getMimeDecoder().decode(data)), StandardCharsets.UTF_8);
    }

    /** 公钥加密 */
    public static String encryptByPublicKey(String data, String publicKey) throws Exception {
        PublicKey key = KeyFactory.getInstance("RSA")
                .generatePublic(new X509EncodedKeySpec(Base64.getMimeDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        // Encrypts a single block only: with a 1024-bit key and PKCS#1 padding, UTF-8 input longer
        // than 117 bytes makes doFinal throw.
        return Base64.getEncoder().encodeToString(cipher.doFinal(data.getBytes(StandardCharsets.UTF_8)));
    }
}
