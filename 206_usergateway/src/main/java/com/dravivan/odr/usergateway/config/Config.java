package com.dravivan.odr.usergateway.config;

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
@ImportResource({ "classpath:spring-web.xml", "classpath:elastic-job.xml" })
public class Config {
	
	private static final Logger log = LoggerFactory.getLogger(Config.class);
	
	@Bean
	public FilterRegistrationBean filterRegistration() {
		log.info("init filter......");
		FilterRegistrationBean registration = new FilterRegistrationBean();
		registration.setFilter(getPlatformFilter());
		registration.addUrlPatterns("/userGateway/*");
		registration.setName("platformFilter");
		return registration;
	}
	
	@Bean(name = "platformFilter")
	public Filter getPlatformFilter() {
		return new PlatformFilter();
	}
    @Bean
    public Brave brave(SpanCollector spanCollector) {
        Brave.Builder builder = new Brave.Builder("userGateway");
        builder.spanCollector(spanCollector);
        // A sampling rate of 1 keeps every trace rather than a fraction of them.
        builder.traceSampler(Sampler.create(1));
 
        return builder.build();
    }
}
