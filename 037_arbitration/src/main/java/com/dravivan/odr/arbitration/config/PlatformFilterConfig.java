/*
 * Registers one PlatformFilter instance, built here rather than taken from the Spring context, as
 * a servlet filter named platformFilter.
 */
package com.dravivan.odr.arbitration.config;

import com.dravivan.framework.log.PlatformFilter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

/**
 * 请求过滤器：把请求头 appName（数据源）、cType、requestId 放入上下文，web接口 /arbit/* 的服务调用据此选数据源
 */
@Configuration
public class PlatformFilterConfig {

    @Bean
    public FilterRegistrationBean<PlatformFilter> platformFilterRegistration() {
        FilterRegistrationBean<PlatformFilter> registration = new FilterRegistrationBean<>(new PlatformFilter());
        registration.addUrlPatterns("/arbit/*");
        registration.setName("platformFilter");
        return registration;
    }
}
