package com.dravivan.odr.areas.utils;

/**
 * Reads the caller's method name from a fresh exception's stack trace.
 */
public class JavaFileUtil {

	/** 返回调用者的方法名 */
	public static String getMethodName() {
		return new Exception().getStackTrace()[1].getMethodName();
	}

}
