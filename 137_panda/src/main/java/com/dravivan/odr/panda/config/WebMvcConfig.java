/*
 * Applies one CORS rule to every path: the single origin from spring.security.allowCorsOrigin,
 * with any header and any method; no view controllers are added.
 */
package com.dravivan.odr.panda.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
    }

    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // The security chain's cors() setting is what lets these mappings take effect on requests
        // that pass through Spring Security.
        registry.addMapping("/**").allowedOrigins(allowCorsOrigin).allowedHeaders("*").allowedMethods("*");
    }

}
