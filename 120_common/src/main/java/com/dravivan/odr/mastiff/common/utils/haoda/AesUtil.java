/*
 * Passes calls straight to AESUtil. The key is used as given, so any hashing of it happens before
 * the call.
 */
package com.dravivan.odr.mastiff.common.utils.haoda;

import com.dravivan.odr.mastiff.common.utils.AESUtil;

/** 浩达对接：AES，密钥为 encryptKey 的 MD5 */
public class AesUtil {

	public static String encrypt(String content, String key) {
		return AESUtil.encrypt(content, key);
	}

	public static String decrypt(String content, String key) {
		return AESUtil.decrypt(content, key);
	}
}
