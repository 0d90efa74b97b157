/*
 * Returns the caller's method name. Stack element 0 is getMethodName itself, and element 1 is its
 * caller.
 */
package com.dravivan.odr.arbitration.common.utils;

public class JavaFileUtil {

	public static String getMethodName() {
		// new Throwable().getStackTrace()[1]也能取得StackTraceElement,效果相同
		StackTraceElement e = new Exception().getStackTrace()[1];
		return e.getMethodName();
	}

}
