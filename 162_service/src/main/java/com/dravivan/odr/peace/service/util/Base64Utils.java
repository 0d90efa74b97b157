/*
 * Static helpers wrap Commons Codec Base64: they encode bytes to text, decode to bytes or to UTF-8
 * text in the standard or URL-safe alphabet, and read a whole file into a Base64 string. The
 * decoders return null for null input rather than failing.
 */
package com.dravivan.odr.peace.service.util;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.commons.codec.binary.Base64;

/**
 * base64工具类
 */
public class Base64Utils {

	/**
	 * base64编码，返回字符串
	 */
	public static String encodeBase64String(byte[] binaryData) {
		return Base64.encodeBase64String(binaryData);
	}

	/**
	 * base64解码，返回UTF-8编码的字符串
	 */
	public static String decodeBase64String(String encodeString) {
		if (encodeString == null) {
			return null;
		}
		String result = null;
		try {
			// Every JVM is required to support UTF-8, so the empty catch only matters in theory,
			// and result would then stay null.
			result = new String(Base64.decodeBase64(encodeString), "UTF-8");
		} catch (UnsupportedEncodingException e) {
		}
		return result;
	}

	/**
	 * base64解码，返回字节数组
	 */
	public static byte[] decodeBase64Bytes(String encodeString) {
		if (encodeString == null) {
			return null;
		}
		return Base64.decodeBase64(encodeString);
	}

	/**
	 * base64解码（URL安全）
	 */
	public static String decodeWithUrlSafe(String encodeString) {
		if (encodeString == null) {
			return null;
		}
		try {
			// Base64(true) selects the URL-safe alphabet, which uses - and _ where the standard
			// one uses + and /.
			return new String(new Base64(true).decode(encodeString), "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// 这种情况不可能出现
			throw new RuntimeException("base64解码出错", e);
		}
	}

	/**
	 * 简单的将文件转化为base64
	 */
	public static String convertFileToBase64(String imgPath) {
		byte[] data = null;
		try {
			InputStream in = new FileInputStream(imgPath);
			System.out.println("文件大小（字节）=" + in.available());
			// The buffer is sized from available(), which for a local file stream is its remaining
			// length, and is filled by a single read call.
			data = new byte[in.available()];
			in.read(data);
			in.close();
		} catch (IOException e) {
			e.printStackTrace();
		}
		return Base64.encodeBase64String(data);
	}
}
