/*
 * Registers the platform servlet filter for the /peace and /dataStatistics URL trees and builds
 * the Brave tracing instance for the service named "peace". It also loads extra bean definitions
 * from spring-web.xml on the classpath.
 */
package com.dravivan.odr.peace.config;

import com.dravivan.framework.log.PlatformFilter;
import com.github.kristofa.brave.Brave;
import com.github.kristofa.brave.Sampler;
import com.github.kristofa.brave.SpanCollector;

import javax.servlet.Filter;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.ImportResource;

@Configuration
@ImportResource({"classpath:spring-web.xml"})
public class Config {

    private static final Logger log = LoggerFactory.getLogger(Config.class);

    @Bean
    public FilterRegistrationBean filterRegistration() {

        log.info("init filter......");
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // The @Bean method is called through Spring's configuration proxy, so the registration
        // wraps the same singleton that is exposed as "platformFilter", not a second instance.
        registration.setFilter(getPlatformFilter());
        registration.addUrlPatterns("/peace/*", "/dataStatistics/*");
        registration.setName("platformFilter");

        return registration;
    }

    @Bean(name = "platformFilter")
    public Filter getPlatformFilter() {
        return new PlatformFilter();
    }

    /**
     * 构建Brave类
     */
    @Bean
    public Brave brave(SpanCollector spanCollector) {
        Brave.Builder builder = new Brave.Builder("peace");
        // The span collector comes from whichever SpanCollector bean the context provides.
        builder.spanCollector(spanCollector);

        // 此处为 1.0 全采样
        builder.traceSampler(Sampler.create(1.0f));
        return builder.build();
    }

}
