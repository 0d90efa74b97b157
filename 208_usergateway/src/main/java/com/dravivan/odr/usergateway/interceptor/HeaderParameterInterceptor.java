/*
 * Copies the appName request header, lowercased, into AppNameContextHolder before each handler
 * runs, and never blocks the request.
 */
package com.dravivan.odr.usergateway.interceptor;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.util.StringUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

/**
 * <p>
 * 从请求头读取appName并放入上下文
 * </p>
 */
public class HeaderParameterInterceptor extends HandlerInterceptorAdapter {
    private static final Logger log = LoggerFactory.getLogger(HeaderParameterInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) {
        String appName = request.getHeader("appName");
        // A missing or blank header leaves the context as it was; a header of "MyApp" is stored as
        // "myapp".
        if (StringUtils.isNotBlank(appName)) {
            AppNameContextHolder.setAppName(appName.toLowerCase());
        }
        return true;
    }
}
