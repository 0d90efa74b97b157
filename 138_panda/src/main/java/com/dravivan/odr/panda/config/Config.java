/*
 * Wires shared framework pieces into the /panda API: identity settings through PlatformConfig, a
 * platform filter and a ResponseBodyWrapper both scoped to /panda paths, and Brave tracing that
 * reports spans through the injected SpanCollector.
 */
package com.dravivan.odr.panda.config;

import com.dravivan.framework.domain.PlatformConfig;
import com.dravivan.framework.enums.PlatformEnums;
import com.dravivan.framework.log.PlatformFilter;
import com.dravivan.framework.response.ResponseBodyWrapper;
import com.github.kristofa.brave.Brave;
import com.github.kristofa.brave.Sampler;
import com.github.kristofa.brave.SpanCollector;

import javax.servlet.Filter;

import org.springframework.boot.web.servlet.FilterRegistrationBean;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class Config {

    @Bean
    PlatformConfig platformConfig() {
        PlatformConfig platformConfig = new PlatformConfig();
        platformConfig.setPlatform(PlatformEnums.PANDA_API.name());
        platformConfig.setSystem("sjsodr");
        return platformConfig;
    }


    //添加过滤器
    @Bean
    public FilterRegistrationBean filterRegistration() {
        FilterRegistrationBean registration = new FilterRegistrationBean();
        // Calling this @Bean method from inside a @Configuration class goes through Spring's
        // proxy, so the registration wraps the same platformFilter singleton bean.
        registration.setFilter(this.getPlatformFilter());
        // A servlet prefix pattern, so it matches paths at any depth below /panda, e.g.
        // /panda/search/a/b.
        registration.addUrlPatterns("/panda/*");
        registration.setName("platformFilter");
        return registration;
    }

    @Bean(name = "platformFilter")
    public Filter getPlatformFilter() {
        return new PlatformFilter();
    }

    @Bean
    public ResponseBodyWrapper responseBodyWrapper(){
        // The wrapper is given an Ant-style pattern, where ** also covers nested paths under
        // /panda.
        return new ResponseBodyWrapper(new String[]{"/panda/**"});
    }

    @Bean
    public Brave brave(SpanCollector sc) {
        Brave.Builder builder = new Brave.Builder(PlatformEnums.PANDA_API.name());
		builder.spanCollector(sc);
		// A sampling rate of 1 records every trace.
		builder.traceSampler(Sampler.create(1));
        return builder.build();
    }
}
