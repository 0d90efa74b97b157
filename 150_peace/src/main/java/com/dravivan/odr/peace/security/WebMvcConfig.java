/*
 * Registers one CORS rule covering every request path. The rule allows the single configured
 * origin with all headers and all HTTP methods.
 */
package com.dravivan.odr.peace.security;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 该类的作用是设置跨域
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

    @Value("${spring.security.allowCorsOrigin}")
    private String allowCorsOrigin;

    /**
     * 覆盖addCorsMappings方法添加允许跨域的源，允许跨域的header，允许跨域的方法
     * @param registry   注册
     */
    @Override
    public void addCorsMappings(CorsRegistry registry) {
        registry.addMapping("/**")
                .allowedOrigins(allowCorsOrigin)
                .allowedHeaders("*")
                .allowedMethods("*");
    }
}
