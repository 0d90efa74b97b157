/*
 * Applies one CORS rule to every path, allowing the configured origin with any header and any HTTP
 * method.
 */
package com.dravivan.odr.peace.operation.security;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    /**
     * No default is given, so startup fails if this property cannot be resolved.
     */
    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    @Override
    public void addCorsMappings(CorsRegistry registry) {
    	
        // The value is passed as a single origin string and is not split on commas here.
        registry.addMapping("/**")
                .allowedOrigins(allowCorsOrigin)
                .allowedHeaders("*")
                .allowedMethods("*");
    }
}
