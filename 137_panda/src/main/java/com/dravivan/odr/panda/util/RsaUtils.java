/*
 * Generates 1024-bit RSA key pairs and moves data through them in chunks, because RSA with PKCS#1
 * padding handles only one key-sized block at a time. genKeyPair returns a map that getPublicKey
 * and getPrivateKey read by fixed names and export as Base64. Encryption takes a Base64 X.509
 * public key and decryption a Base64 PKCS#8 private key, which are the formats those two getters
 * produce. Both directions run through doFinal, each with its own block size.
 */
package com.dravivan.odr.panda.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.Key;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA 密钥对生成、公钥分段加密与私钥分段解密（RSA/ECB/PKCS1Padding，1024 位），密钥与密文均为 Base64
 */
public class RsaUtils {

    private static final String PUBLIC_KEY = "RSAPublicKey";

    private static final String PRIVATE_KEY = "RSAPrivateKey";

    private static final String CIPHER = "RSA/ECB/PKCS1Padding";

    /**
     * 117 is the 128-byte block of a 1024-bit key minus the 11 bytes that PKCS#1 padding needs.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

    /**
     * Each encrypted chunk is exactly 128 bytes, so ciphertext is read back in 128-byte pieces; a
     * different key size would need both limits changed.
     */
    private static final int MAX_DECRYPT_BLOCK = 128;

    public static Map<String, Object> genKeyPair() throws Exception {
        KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
        generator.initialize(1024);
        KeyPair keyPair = generator.generateKeyPair();
        Map<String, Object> keyMap = new HashMap<>(2);
        keyMap.put(PUBLIC_KEY, keyPair.getPublic());
        keyMap.put(PRIVATE_KEY, keyPair.getPrivate());
        return keyMap;
    }

    public static String getPrivateKey(Map<String, Object> keyMap) {
        return Base64.getEncoder().encodeToString(((Key) keyMap.get(PRIVATE_KEY)).getEncoded());
    }

    public static String getPublicKey(Map<String, Object> keyMap) {
        return Base64.getEncoder().encodeToString(((Key) keyMap.get(PUBLIC_KEY)).getEncoded());
    }

    /**
     * 公钥加密，返回 Base64 密文
     */
    public static String encryptedDataOnJava(String data, String publicKey) throws Exception {
        Key key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        return Base64.getEncoder().encodeToString(doFinal(Cipher.ENCRYPT_MODE, key, data.getBytes(StandardCharsets.UTF_8), MAX_ENCRYPT_BLOCK));
    }

    /**
     * 私钥解密 Base64 密文，返回明文
     */
    public static String decryptDataOnJava(String data, String privateKey) {
        try {
            Key key = KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(Base64.getDecoder().decode(privateKey)));
            return new String(doFinal(Cipher.DECRYPT_MODE, key, Base64.getDecoder().decode(data), MAX_DECRYPT_BLOCK), StandardCharsets.UTF_8);
        } catch (Exception e) {
            // Any failure, from a malformed key to a ciphertext of the wrong length, becomes an
            // unchecked IllegalArgumentException.
            throw new IllegalArgumentException("RSA 解密失败", e);
        }
    }

    private static byte[] doFinal(int mode, Key key, byte[] input, int block) throws Exception {
        Cipher cipher = Cipher.getInstance(CIPHER);
        cipher.init(mode, key);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // 300 plaintext bytes become chunks of 117, 117 and 66, which give 3 × 128 = 384
        // ciphertext bytes; decryption reads those back as three 128-byte pieces.
        for (int offset = 0; offset < input.length; offset += block) {
            out.write(cipher.doFinal(input, offset, Math.min(block, input.length - offset)));
        }
        return out.toByteArray();
    }
}
