/*
 * Static helpers that wrap commons-codec Base64 to encode bytes and to decode to bytes or UTF-8
 * text; the decoders return null for null input.
 */
package com.dravivan.odr.peace.statistics.service.util;

import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

public class Base64Utils {
	public static String encodeBase64String(byte[] binaryData) {
		return Base64.encodeBase64String(binaryData);
	}
	public static String decodeBase64String(String encodeString) {

		if (encodeString == null) {
			return null;
		}
		String result = null;
		try {
			// UTF-8 is supported on every Java platform, so the empty catch is not expected to
			// run; if it did, null would be returned.
			result = new String(Base64.decodeBase64(encodeString), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return result;
	}
	
	public static byte[] decodeBase64Bytes(String encodeString) {

		if (encodeString == null) {
			return null;
		}
		return Base64.decodeBase64(encodeString);
	}
	
	/**
     * 按URL安全的base64解码，并将结果以UTF-8转为字符串。
     *
     * @param encodeString 待解码的字符串
     * @return 解码后的字符串
     */
    public static String decodeWithUrlSafe(String encodeString) {
        if(encodeString==null){
            return null;
        }
        try {
            // The true argument selects the URL-safe alphabet, which uses '-' and '_' in place of
            // '+' and '/'.
            return new String(new Base64(true).decode(encodeString),"UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new RuntimeException("base64解码出错", e);
        }
    }
}
