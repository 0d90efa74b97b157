/*
 * Registers a FeignRequestInterceptor bean for each Feign client that names this class as its
 * configuration.
 */
package com.dravivan.odr.admin.config;

import feign.RequestInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class FeignConfig {

    @Bean
    public RequestInterceptor requestInterceptor() {
        return new FeignRequestInterceptor();
    }
    
}
