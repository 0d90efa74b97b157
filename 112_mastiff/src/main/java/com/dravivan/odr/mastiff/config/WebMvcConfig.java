/*
 * Configures Spring MVC to accept cross-origin requests on every path, from the one origin read
 * from configuration, with any header and method. No view controllers are registered.
 */
package com.dravivan.odr.mastiff.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {
	/**
	 * No default is given, so startup fails when the property is missing.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;

	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
	}

	@Override
	public void addCorsMappings(CorsRegistry registry) {
		registry.addMapping("/**").allowedOrigins(allowCorsOrigin).allowedHeaders("*").allowedMethods("*");
	}

}
