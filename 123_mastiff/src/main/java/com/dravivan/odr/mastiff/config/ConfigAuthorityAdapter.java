/*
 * Registers three Spring MVC interceptors: AuthorityInterceptor on every path,
 * ExtAccessInterceptor on the thirdPartyV2 and thirdCommonReceive paths, and ExtrAccessInterceptor
 * on the extr, odrpush, court and secret paths.
 */
package com.dravivan.odr.mastiff.config;

import com.dravivan.odr.mastiff.interceptor.AuthorityInterceptor;
import com.dravivan.odr.mastiff.interceptor.ExtAccessInterceptor;
import com.dravivan.odr.mastiff.interceptor.ExtrAccessInterceptor;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

@Configuration
public class ConfigAuthorityAdapter implements WebMvcConfigurer {

	@javax.annotation.Resource
	private ExtAccessInterceptor extAccessInterceptor;

	/**
	 * Declared as a bean so the call in addInterceptors returns the container-managed instance.
	 */
	@Bean
	public ExtrAccessInterceptor extrAccessInterceptor() {
		return new ExtrAccessInterceptor();
	}

	@Override
	public void addInterceptors(InterceptorRegistry registry) {
		// AuthorityInterceptor is created directly rather than taken from the container, and,
		// registered first, its preHandle runs before the path-specific interceptors on their
		// paths.
		registry.addInterceptor(new AuthorityInterceptor()).addPathPatterns("/**");
		registry.addInterceptor(extAccessInterceptor).addPathPatterns("/mastiff/thirdPartyV2/**", "/mastiff/thirdCommonReceive/**");
		registry.addInterceptor(extrAccessInterceptor()).addPathPatterns("/mastiff/extr/**", "/mastiff/odrpush/**", "/mastiff/court/**", "/mastiff/secret/**");
	}

}
