/*
 * Gives the same digest as Md5Utils.encodeStr: MD5 of the UTF-8 bytes through Spring DigestUtils.
 */
package com.dravivan.odr.mastiff.common.utils.haoda;

import java.nio.charset.StandardCharsets;

import org.springframework.util.DigestUtils;

public class Md5Util {

	/** MD5（32位小写十六进制） */
	public static String encode(String str) {
		return DigestUtils.md5DigestAsHex(str.getBytes(StandardCharsets.UTF_8));
	}
}
