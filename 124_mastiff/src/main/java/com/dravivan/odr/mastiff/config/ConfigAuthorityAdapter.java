/*
 * Registers AuthorityInterceptor on every request path handled by the Spring MVC dispatcher.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.odr.mastiff.interceptor.AuthorityInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class ConfigAuthorityAdapter implements WebMvcConfigurer {

	/**
	 * 拦截器配置
	 */
	public void addInterceptors(InterceptorRegistry registry) {
		// The interceptor is created with new and is not taken from the context, so Spring does
		// not inject its fields.
		registry.addInterceptor(new AuthorityInterceptor()).addPathPatterns("/**");
	}
}
