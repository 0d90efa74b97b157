/*
 * Finds a request's client IP by checking proxy headers in a fixed order, then falling back to the
 * connection's peer address.
 */
package com.dravivan.odr.usergateway.common.utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

/**
 * 客户端IP：依次取代理头，最后取连接地址
 */
public class IpUtil {

    public static String getCliectIp(HttpServletRequest request) {
        // The first header that is non-blank and not "unknown" wins, so x-forwarded-for overrides
        // X-Real-IP. A value of "a, b" yields "a".
        String[] headers = {"x-forwarded-for", "Proxy-Client-IP", "WL-Proxy-Client-IP", "X-Real-IP"};
        for (String header : headers) {
            String ip = request.getHeader(header);
            if (StringUtils.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
                // 多级代理时第一个为客户端IP
                return ip.split(",")[0].trim();
            }
        }
        // With a proxy in front, this is the proxy's address, not the client's.
        return request.getRemoteAddr();
    }
}
