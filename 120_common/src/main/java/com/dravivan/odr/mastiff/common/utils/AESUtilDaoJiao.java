/*
 * Uses the same AES cipher and key derivation as AESUtil, through AESUtil.key, but the ciphertext
 * travels as lowercase hex instead of Base64.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Hex;

/** 道交对接用：AES/ECB/PKCS5Padding，密钥取前16字节，密文为十六进制串 */
public class AESUtilDaoJiao {

	public static String encrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.ENCRYPT_MODE, AESUtil.key(key));
			// Each 16-byte block becomes 32 hex characters.
			return Hex.encodeHexString(cipher.doFinal(content.getBytes(StandardCharsets.UTF_8)));
		} catch (Exception e) {
			throw new IllegalArgumentException("AES encrypt failed", e);
		}
	}

	public static String decrypt(String content, String key) {
		try {
			Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
			cipher.init(Cipher.DECRYPT_MODE, AESUtil.key(key));
			// Input of odd length or with non-hex characters makes decodeHex throw, and this is
			// rethrown as IllegalArgumentException.
			return new String(cipher.doFinal(Hex.decodeHex(content.toCharArray())), StandardCharsets.UTF_8);
		} catch (Exception e) {
			throw new IllegalArgumentException("AES decrypt failed", e);
		}
	}
}
