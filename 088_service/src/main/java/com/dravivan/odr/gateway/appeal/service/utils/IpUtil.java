/*
 * Finds a request's client address by checking proxy headers in a fixed order, then falling back
 * to the socket peer.
 */
package com.dravivan.odr.gateway.appeal.service.utils;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;

public class IpUtil {

	/** 客户端IP：优先取代理转发头中的第一个地址 */
	public static String getCliectIp(HttpServletRequest request) {
		for (String header : new String[] {"X-Forwarded-For", "X-Real-IP", "Proxy-Client-IP", "WL-Proxy-Client-IP"}) {
			String ip = request.getHeader(header);
			if (StringUtils.isNotBlank(ip) && !"unknown".equalsIgnoreCase(ip)) {
				// A header may hold a comma-separated chain; only its first entry is kept, so "A,
				// B" yields A. A blank header or one equal to "unknown" in any case moves on to
				// the next header.
				return ip.split(",")[0].trim();
			}
		}
		return request.getRemoteAddr();
	}
}
