/*
 * Hashes a string's UTF-8 bytes with SHA-256 through commons-codec, giving 64 hex characters.
 */
package com.dravivan.odr.mastiff.common.utils;

import org.apache.commons.codec.digest.DigestUtils;

public class SHAUtil {

	/** 字符串的SHA-256值（小写十六进制） */
	public static String getSHA256Str(String str) {
		return DigestUtils.sha256Hex(str);
	}
}
