/*
 * Converts strings to and from Base64 text with commons-codec, using the platform default charset
 * both ways.
 */
package com.dravivan.basic.storage.api.utils;

import org.apache.commons.codec.binary.Base64;

public class Utils {

    /** base64编码 */
	public static String encodeBase64(String str) {
		byte[] encodeBase64 = Base64.encodeBase64(str.getBytes());
		return new String(encodeBase64);
	}

    /** base64解码 */
	public static String decodeBase64(String str) {
		// A null str throws NullPointerException at getBytes.
		byte[] decodeBase64 = Base64.decodeBase64(str.getBytes());
		return new String(decodeBase64);
	}
}
