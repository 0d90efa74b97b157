/*
 * Configures Spring MVC CORS so every path accepts requests from the single origin in
 * spring.security.allowCorsOrigin, with any header and any method; no view controllers are
 * registered.
 */
package com.dravivan.odr.arbitration.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {
	
	/**
	 * Has no default, so the application context fails to start if the property is missing.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;

	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
	}
	
	@Override
	public void addCorsMappings(CorsRegistry registry) {
		registry.addMapping("/**")
				.allowedOrigins(allowCorsOrigin)
				.allowedHeaders("*")
				.allowedMethods("*");
	}

}
