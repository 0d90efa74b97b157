/*
 * Wraps SM4 for strings using the fixed key and IV constants below. Encryption turns UTF-8 text
 * into one-line Base64 ciphertext, and decryption reverses that. Each call builds its own context
 * and SM4 instance, with padding on.
 */
package com.dravivan.odr.referee.util.sm4util;

import java.nio.charset.StandardCharsets;

import org.apache.commons.codec.binary.Base64;

/**
 * 国密4工具类
 */
public class SM4Utils {

	/**
	 * 密钥
	 */
	private static final String SECRET_KEY = "YOUR_SM4_KEY_16B";

	/**
	 * 向量
	 */
	private static final String IV = "YOUR_SM4_IV_16BY";

	/**
	 * 加密数据
	 *
	 * @param plainText 原文
	 * @return 密文
	 */
	public static String encryptDataCbc(String plainText) {
		try {
			SM4Context ctx = new SM4Context();
			ctx.isPadding = true;
			SM4 sm4 = new SM4();
			// getBytes() uses the platform default charset, and the result must be exactly 16
			// bytes or setKey throws; that exception is caught below.
			sm4.sm4SetKeyEnc(ctx, SECRET_KEY.getBytes());
			byte[] encrypted = sm4.sm4CryptCbc(ctx, IV.getBytes(), plainText.getBytes(StandardCharsets.UTF_8));
			// The regex strips any whitespace so the Base64 text comes out as a single line.
			return Base64.encodeBase64String(encrypted).replaceAll("\\s*|\t|\r|\n", "");
		} catch (Exception e) {
			// Any failure, including null input or a key of the wrong length, is printed and
			// turned into a null return instead of an exception.
			e.printStackTrace();
			return null;
		}
	}

	/**
	 * 解密数据
	 *
	 * @param cipherText 密文
	 * @return 原文
	 */
	public static String decryptDataCbc(String cipherText) {
		try {
			SM4Context ctx = new SM4Context();
			ctx.isPadding = true;
			SM4 sm4 = new SM4();
			sm4.sm4SetKeyDec(ctx, SECRET_KEY.getBytes());
			// Ciphertext made with another key, or damaged in transit, normally fails the padding
			// check, so this method returns null.
			byte[] decrypted = sm4.sm4CryptCbc(ctx, IV.getBytes(), Base64.decodeBase64(cipherText));
			return new String(decrypted, StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return null;
		}
	}
}
