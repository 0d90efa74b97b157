/*
 * Configures Spring MVC with no extra view controllers and one CORS rule covering every path.
 */
package com.dravivan.odr.areas.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * mvc配置
 *
 */
@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	/**
	 * This placeholder has no default, so startup fails if the property is not configured.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;
	
    @Override
    public void addViewControllers(ViewControllerRegistry registry) {
    }
    
	@Override
	public void addCorsMappings(CorsRegistry registry) {
		// Only the configured origin is allowed, but any request header and any HTTP method from
		// that origin are accepted.
		registry.addMapping("/**").allowedOrigins(this.allowCorsOrigin).allowedHeaders("*").allowedMethods("*");
	}

}
