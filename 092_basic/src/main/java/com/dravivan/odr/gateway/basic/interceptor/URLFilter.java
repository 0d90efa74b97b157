/*
 * Two checks for whether request input contains characters matched by a caller-supplied regex, one
 * on a raw query string and one on parsed parameter values.
 */
package com.dravivan.odr.gateway.basic.interceptor;

import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.Enumeration;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServletRequest;

/**
 * 请求参数特殊字符检查
 */
public class URLFilter {

    /**
     * 查询串（URL 解码后）是否含有 reg 匹配的字符
     */
    public static boolean checkSpecials(String queryString, String reg) {
        // Null or empty input counts as clean.
        if (queryString == null || queryString.isEmpty()) {
            return false;
        }
        String decoded;
        try {
            decoded = URLDecoder.decode(queryString, StandardCharsets.UTF_8.name());
        } catch (Exception e) {
            // A malformed escape, such as a lone %, makes decode throw; the raw string is then
            // checked as it is.
            decoded = queryString;
        }
        // The regex is compiled on every call, and find() matches anywhere, so a pattern such as
        // [<>] flags a single occurrence.
        return Pattern.compile(reg).matcher(decoded).find();
    }

    /**
     * 请求参数的值中是否含有 reg 匹配的字符
     */
    public static boolean checkSpecials(HttpServletRequest request, String reg) {
        // Values here come from getParameterValues, which the container has already decoded.
        // Parameter names are not checked, and null values are skipped.
        Pattern pattern = Pattern.compile(reg);
        Enumeration<String> names = request.getParameterNames();
        while (names.hasMoreElements()) {
            String[] values = request.getParameterValues(names.nextElement());
            if (values == null) {
                continue;
            }
            for (String value : values) {
                if (value != null && pattern.matcher(value).find()) {
                    return true;
                }
            }
        }
        return false;
    }
}
