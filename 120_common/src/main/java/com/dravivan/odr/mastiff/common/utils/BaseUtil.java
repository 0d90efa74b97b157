/*
 * Base64-encodes and decodes UTF-8 strings; any failure gives an empty string.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class BaseUtil {

	/** 将字符串以Base64的方式进行编码，失败返回空串 */
	public static String encode(String str) {
		try {
			return Base64.getEncoder().encodeToString(str.getBytes(StandardCharsets.UTF_8));
		} catch (Exception e) {
			return "";
		}
	}

	/** 对字符串进行Base64解码，失败返回空串 */
	public static String decode(String str) {
		try {
			// The MIME decoder skips characters outside the Base64 alphabet, so line breaks and
			// stray whitespace are accepted.
			return new String(Base64.getMimeDecoder().decode(str), StandardCharsets.UTF_8);
		} catch (Exception e) {
			return "";
		}
	}
}
