/*
 * Decrypts an authCode with AESUtil and a fixed key, then splits it at commas; trailing empty
 * fields are dropped.
 */
package com.dravivan.odr.mastiff.common.utils;

/** 数据中心对接：authCode 为 AES 密文，明文以英文逗号分隔 */
public class SjzxAESUtil {

	private static final String AUTH_KEY = "SJZX_AES_KEY_PLACEHOLDER";

	public static String[] authCodeDecrypt(String authCode) {
		return AESUtil.decrypt(authCode, AUTH_KEY).split(",");
	}
}
