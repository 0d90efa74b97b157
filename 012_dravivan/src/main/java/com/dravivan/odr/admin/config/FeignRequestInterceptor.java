/*
 * Adds platform, system and appName headers to each outgoing Feign request. The first two come
 * from PlatformConfig, and both are logged at info level on every call.
 */
package com.dravivan.odr.admin.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.PlatformConfig;

import feign.RequestInterceptor;
import feign.RequestTemplate;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 请求拦截器，添加应用和平台
 */
public class FeignRequestInterceptor implements RequestInterceptor {

    private static final Logger log = LoggerFactory.getLogger(FeignRequestInterceptor.class);

    /**
     * 请求发起前添加内容
     *
     * @param requestTemplate
     */
    @Override
    public void apply(RequestTemplate requestTemplate) {
        requestTemplate.header("platform", PlatformConfig.getPlatform());
        requestTemplate.header("system", PlatformConfig.getSystem());

        log.info("platform:" + PlatformConfig.getPlatform());
        log.info("system:" + PlatformConfig.getSystem());
        // appName is whatever the caller last stored in AppNameContextHolder. The scheduled jobs
        // store their job parameter there before they call out.
        requestTemplate.header("appName",AppNameContextHolder.getAppName());
    }
}
