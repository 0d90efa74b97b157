/*
 * Tests request parameter values against a regular expression supplied by the caller and stops at
 * the first value in which any part matches.
 */
package com.dravivan.odr.mastiff.interceptor;

import java.util.Enumeration;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求参数特殊字符检查
 */
public class URLFilter {

    /** 字符串中含有与 reg 匹配的内容时返回 true，空串返回 false */
    public static boolean checkSpecials(String value, String reg) {
        // A null value gives false. The pattern is compiled again on each call, and find matches
        // anywhere in the value.
        return value != null && Pattern.compile(reg).matcher(value).find();
    }

    /** 任一请求参数值含有与 reg 匹配的内容时返回 true */
    public static boolean checkSpecials(HttpServletRequest request, String reg) {
        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String[] values = request.getParameterValues(names.nextElement());
            // A parameter name with no values is skipped instead of causing a failure.
            if (values == null) {
                continue;
            }
            for (String value : values) {
                if (checkSpecials(value, reg)) {
                    return true;
                }
            }
        }
        return false;
    }
}
