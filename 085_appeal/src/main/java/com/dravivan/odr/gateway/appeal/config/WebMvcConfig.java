/*
 * Opens every path to cross-origin requests from the single origin set in configuration, with any
 * header and any method; no view controllers are added.
 */
package com.dravivan.odr.gateway.appeal.config;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.CorsRegistry;
import org.springframework.web.servlet.config.annotation.ViewControllerRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class WebMvcConfig implements WebMvcConfigurer {

	/**
	 * Read from spring.security.allowCorsOrigin; startup fails if the property is undefined, since
	 * no default is given.
	 */
	@Value("${spring.security.allowCorsOrigin}")
	private String allowCorsOrigin;
	
	@Override
	public void addViewControllers(ViewControllerRegistry registry) {
	}

	/**
	 * 解决前端跨域请求的问题
	 */
	@Override
	public void addCorsMappings(CorsRegistry registry) {
		registry.addMapping("/**").allowedOrigins(allowCorsOrigin).allowedHeaders("*").allowedMethods("*");
	}
}
