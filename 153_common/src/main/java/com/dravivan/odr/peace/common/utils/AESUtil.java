/*
 * Symmetric string encryption: encrypt turns UTF-8 text into Base64 ciphertext and decrypt
 * reverses it, both deriving the key through key(), which AESUtilDaoJiao also reuses; any cipher
 * or decoding error surfaces as IllegalArgumentException with the cause kept.
 */
package com.dravivan.odr.peace.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.Base64;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/** AES/ECB/PKCS5Padding，密钥取前16字节（不足补0），密文Base64 */
public class AESUtil {

	public static String encrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, key(key));
			return Base64.getEncoder().encodeToString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalArgumentException("AES encrypt failed", e);
		}
	}

	public static String decrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, key(key));
			// The MIME decoder skips line breaks and other non-Base64 characters, so wrapped
			// Base64 text still decodes.
			return new String(cipher.doFinal(Base64.getMimeDecoder().decode(content)), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException("AES decrypt failed", e);
		}
	}

	/**
	 * Length is counted in UTF-8 bytes, so a 6-character Chinese key already gives 18 bytes and is
	 * cut to 16.
	 */
	static SecretKeySpec key(String key) {
		return new SecretKeySpec(Arrays.copyOf(key.getBytes(StandardCharsets.UTF_8), 16), "AES");
	}
}
