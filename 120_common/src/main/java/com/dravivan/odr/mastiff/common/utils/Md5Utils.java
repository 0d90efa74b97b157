/*
 * Hashes the UTF-8 bytes of a string with MD5 through Spring DigestUtils; a null string throws.
 */
package com.dravivan.odr.mastiff.common.utils;

import org.springframework.util.DigestUtils;

import java.nio.charset.StandardCharsets;

public class Md5Utils {

	/** 字符串的MD5值（32位小写十六进制） */
	public static String encodeStr(String str) {
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
