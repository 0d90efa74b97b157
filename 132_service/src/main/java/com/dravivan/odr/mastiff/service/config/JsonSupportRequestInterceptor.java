/*
 * Adds headers to outgoing Feign requests. The platform and system values from PlatformConfig are
 * always added. After that, it either adds the app name from AppNameContextHolder, when no servlet
 * request is bound to the thread, or copies the headers of the current incoming request. The
 * caller's request is found through RequestContextHolder, so headers are copied only when the
 * Feign call runs on the thread that is handling that request.
 */
package com.dravivan.odr.mastiff.service.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.PlatformConfig;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import java.util.Enumeration;

import javax.servlet.http.HttpServletRequest;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

public class JsonSupportRequestInterceptor implements RequestInterceptor {
    private static final Logger log = LoggerFactory.getLogger(JsonSupportRequestInterceptor.class);
    @Override
    public void apply(RequestTemplate requestTemplate) {
        log.info("===================================================================");
        // This is null when no web request is bound to the current thread, as in scheduled or
        // asynchronous work; otherwise the cast assumes a servlet request.
        ServletRequestAttributes servletRequestAttributes =  (ServletRequestAttributes)RequestContextHolder.getRequestAttributes();

        requestTemplate.header("platform", PlatformConfig.getPlatform());
        requestTemplate.header("system", PlatformConfig.getSystem());
        log.info("platform:"+PlatformConfig.getPlatform());
        log.info("system:"+PlatformConfig.getSystem());
        // With no incoming request there is nothing to copy, so only appname is added; on the
        // other path appname is sent only if the caller's request carried it.
        if(servletRequestAttributes==null) {
            log.info("appName:"+AppNameContextHolder.getAppName());
            requestTemplate.header("appname",AppNameContextHolder.getAppName());
            return;
        }

        HttpServletRequest request  = servletRequestAttributes.getRequest();
        Enumeration<String> names = request.getHeaderNames();

        // Forward the incoming request headers, forcing a JSON content type
        if (names != null) {
            while (names.hasMoreElements()) {
                String name = names.nextElement();
                // Length and host describe the incoming request, not the outgoing one.
                if ("content-length".equalsIgnoreCase(name) || "host".equalsIgnoreCase(name)) {
                    continue;
                }
                // getHeader returns only the first value of a repeated header, so any later values
                // are not forwarded.
                String values = request.getHeader(name);
                // Header names are case-insensitive, so content-type is matched in any letter case.
                if ("content-type".equalsIgnoreCase(name)) {
                    values = "application/json";
                }
                log.info("===================================================================" + name);
                requestTemplate.header(name, values);
            }
        }
    }
}
