package com.dravivan.odr.peace.operation.config;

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
        // In a @Configuration class, calling the @Bean method returns the container's singleton
        // rather than a fresh instance.
        registration.setFilter(getPlatformFilter());
        // Only requests under /dataStatistics pass through this filter; /case requests do not.
        registration.addUrlPatterns(new String[] {"/dataStatistics/*"});

        registration.setName("platformFilter");
        return registration;
    }
    
    @Bean(name = "platformFilter")
    public Filter getPlatformFilter() {
        return new PlatformFilter();
    }
    
    @Bean
    public Brave brave(SpanCollector spanCollector) {
        Brave.Builder builder = new Brave.Builder("peace-statistics");
        builder.spanCollector(spanCollector);
        // A rate of 1F samples every trace; 0.5F would keep about half.
        builder.traceSampler(Sampler.create(1F));
        return builder.build();
    }
}
