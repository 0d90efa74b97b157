/*
 * Declares the beans this service needs at startup. These are a platform descriptor tagged with
 * the MASTIFF_API platform and the zysjodr system, and a filter registration that applies the
 * platform filter to requests under /mastiff/. The last is a thread pool that is initialized
 * before it is handed to the container.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.log.PlatformFilter;
import com.dravivan.odr.mastiff.service.utils.MastiffThreadPool;

import javax.servlet.Filter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Config {
    private static final Logger log = LoggerFactory.getLogger(Config.class);

    @Bean
    PlatformConfig platformConfig() {
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setPlatform(PlatformEnums.MASTIFF_API.name());
        platformConfig.setSystem("zysjodr");
        return platformConfig;
    }

    @Bean
    public FilterRegistrationBean filterRegistration() {
        log.info("init filter......");
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // Calling the bean method inside a @Configuration class returns the container's
        // platformFilter bean rather than a fresh instance.
        registration.setFilter(getPlatformFilter());
        // 设置哪些地址需要过滤
        registration.addUrlPatterns(new String[]{"/mastiff/*"});
        registration.setName("platformFilter");
        return registration;
    }

    @Bean(name = "platformFilter")
    public Filter getPlatformFilter() {
        return new PlatformFilter();
    }

    @Bean
    public MastiffThreadPool mastiffThreadPool() {
        MastiffThreadPool mastiffThreadPool = new MastiffThreadPool();
        // initThreadPool runs before the bean is returned, so every injection point receives an
        // already initialized pool.
        mastiffThreadPool.initThreadPool();

        return mastiffThreadPool;
    }

}
