/*
 * Delegates to Spring's simpleMatch, where * matches any characters, so ab* matches abc. A null
 * pattern or string gives false.
 */
package com.dravivan.odr.gateway.appeal.common.utils;

import org.springframework.util.PatternMatchUtils;

public class MyStringUtils {

	/** 简单通配符（*）匹配 */
	public static boolean simpleWildcardMatch(String pattern, String str) {
		return PatternMatchUtils.simpleMatch(pattern, str);
	}
}
