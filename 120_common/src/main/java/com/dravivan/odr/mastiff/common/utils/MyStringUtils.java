/*
 * Small string helpers: null becomes an empty string, and wildcard matching is handed to Spring
 * PatternMatchUtils.
 */
package com.dravivan.odr.mastiff.common.utils;

import org.springframework.util.PatternMatchUtils;

public class MyStringUtils {

	/** null 返回空串 */
	public static String getNotNullString(String str) {
		return str == null ? "" : str;
	}

	/** 简单通配符（*）匹配 */
	public static boolean simpleWildcardMatch(String pattern, String str) {
		// Either argument being null gives false.
		return PatternMatchUtils.simpleMatch(pattern, str);
	}
}
