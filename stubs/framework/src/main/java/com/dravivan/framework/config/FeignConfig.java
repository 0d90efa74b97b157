// Replaces the maker's shared framework library class FeignConfig.
package com.dravivan.framework.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.util.RequestIdUtils;
import feign.RequestInterceptor;
import org.springframework.context.annotation.Bean;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

import javax.servlet.http.HttpServletRequest;

/**
 * Configuration of the Feign clients: each call carries the current request's JWTToken, appName
 * and cType headers and its request id.
 */
public class FeignConfig {

    private static final String[] HEADERS = {"JWTToken", "appName", "cType"};

    @Bean
    public RequestInterceptor headerRequestInterceptor() {
        return template -> {
            ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
            if (attributes != null) {
                HttpServletRequest request = attributes.getRequest();
                for (String name : HEADERS) {
                    String value = request.getHeader(name);
                    if (value != null) {
                        template.header(name, value);
                    }
                }
            } else if (AppNameContextHolder.getAppName() != null) {
                template.header("appName", AppNameContextHolder.getAppName());
            }
            if (RequestIdUtils.getRequestId() != null) {
                template.header("requestId", RequestIdUtils.getRequestId());
            }
        };
    }
}
