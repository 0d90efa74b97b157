/*
 * Makes a 1024-bit RSA key pair and turns either key into Base64. It also encrypts UTF-8 text with
 * a Base64 public key, in blocks whose ciphertexts are joined and Base64-encoded.
 */
package com.dravivan.odr.usergateway.util;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.Cipher;

/**
 * RSA 密钥对生成与公钥分段加密（RSA/ECB/PKCS1Padding，1024 位），密钥与密文均为 Base64
 */
public class RsaUtils {

    private static final String PUBLIC_KEY = "RSAPublicKey";

    private static final String PRIVATE_KEY = "RSAPrivateKey";

    /**
     * A 1024-bit key gives 128-byte blocks, and PKCS#1 v1.5 padding takes 11 bytes of each,
     * leaving 117 for data.
     */
    private static final int MAX_ENCRYPT_BLOCK = 117;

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
        // getEncoded gives PKCS#8 bytes for the private key and X.509 bytes for the public key.
        return Base64.getEncoder().encodeToString(((java.security.Key) keyMap.get(PRIVATE_KEY)).getEncoded());
    }

    public static String getPublicKey(Map<String, Object> keyMap) {
        return Base64.getEncoder().encodeToString(((java.security.Key) keyMap.get(PUBLIC_KEY)).getEncoded());
    }

    public static String encryptedDataOnJava(String data, String publicKey) throws Exception {
        // Expects the X.509 form that getPublicKey produces.
        PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(Base64.getDecoder().decode(publicKey)));
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(Cipher.ENCRYPT_MODE, key);
        byte[] input = data.getBytes(StandardCharsets.UTF_8);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // A 300-byte input is cut into 117, 117 and 66 bytes, giving three 128-byte blocks, or 384
        // bytes before Base64; empty input gives an empty string.
        for (int offset = 0; offset < input.length; offset += MAX_ENCRYPT_BLOCK) {
            out.write(cipher.doFinal(input, offset, Math.min(MAX_ENCRYPT_BLOCK, input.length - offset)));
        }
        return Base64.getEncoder().encodeToString(out.toByteArray());
    }
}
