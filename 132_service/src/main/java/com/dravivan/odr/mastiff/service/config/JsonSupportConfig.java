/*
 * Registers JsonSupportRequestInterceptor as a Spring bean, so Feign clients built in this
 * application context can apply it to outgoing requests.
 */
package com.dravivan.odr.mastiff.service.config;

import feign.RequestInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;

@Configuration
public class JsonSupportConfig {

    @Bean
    public RequestInterceptor requestInterceptor() {
        return new JsonSupportRequestInterceptor();
    }
}
