/*
 * Sets MVC-level CORS rules for every path, allowing one origin taken from a property together
 * with any method and header. No view controllers are added.
 */
package com.dravivan.odr.gateway.basic.config;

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

    /**
     * The origin comes from the same property that WebSecurityConfig and WebSocketConfig read, so
     * all three stay in step.
     */
    @Override
    public void addCorsMappings(CorsRegistry registry) {
        // 设置允许跨域的路径
        registry.addMapping("/**")
                // 设置允许跨域请求的域名
                .allowedOrigins(allowCorsOrigin)
                // 设置允许的方法
                .allowedMethods("*")
                .allowedHeaders("*");
    }
}
