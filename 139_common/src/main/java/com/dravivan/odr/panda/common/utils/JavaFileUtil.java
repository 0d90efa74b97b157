/*
 * Gets the calling method's name from a new exception's stack trace, where index 1 is the caller.
 */
package com.dravivan.odr.panda.common.utils;

public class JavaFileUtil {
	
	/**
	 * 通过代码获取当前方法名
	 */
	public static String getMethodName() {
		StackTraceElement[] stackTraceElements = new Exception().getStackTrace();
		StackTraceElement traceElement = stackTraceElements[1];
		return traceElement.getMethodName();
	}
}
