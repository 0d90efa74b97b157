/*
 * Registers ExtAccessInterceptor as a Spring bean and adds it to Spring MVC's interceptor chain so
 * it runs around handled requests.
 */
package com.dravivan.odr.peace.interceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class InterceptorConfig implements WebMvcConfigurer {

    @Bean
    public ExtAccessInterceptor myInterceptor() {
        return new ExtAccessInterceptor();
    }

    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // No path patterns are given, so it covers all paths; @Configuration proxying makes
        // myInterceptor() return the container's singleton.
        registry.addInterceptor(myInterceptor());
    }
}
