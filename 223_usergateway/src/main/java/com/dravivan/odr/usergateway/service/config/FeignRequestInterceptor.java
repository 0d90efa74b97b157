/*
 * Implements a Feign RequestInterceptor, so apply runs on each outgoing request template before it
 * is sent. It copies the platform and system values from PlatformConfig and the app name from
 * AppNameContextHolder into request headers. It also logs platform and system at info level.
 */
package com.dravivan.odr.usergateway.service.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.PlatformConfig;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * fegin 参数拦截
 */
public class FeignRequestInterceptor implements RequestInterceptor {
    private static final Logger log = LoggerFactory.getLogger(FeignRequestInterceptor.class);


    @Override
    public void apply(RequestTemplate requestTemplate) {
        ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();


        // Reads the header values anew on every apply call rather than storing them in fields.
        requestTemplate.header("platform", PlatformConfig.getPlatform());
        requestTemplate.header("system", PlatformConfig.getSystem());
        log.info("platform:"+PlatformConfig.getPlatform());
        log.info("system:"+PlatformConfig.getSystem());
        // Takes the app name from AppNameContextHolder at the time of the call, so it reflects
        // whatever that holder returns for the current request.
        requestTemplate.header("appname", AppNameContextHolder.getAppName());
    }
}
