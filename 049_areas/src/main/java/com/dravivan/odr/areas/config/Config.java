/*
 * Registers the response-body wrapper for the area endpoints and turns on method-level bean
 * validation.
 */
package com.dravivan.odr.areas.config;

import com.dravivan.framework.response.ResponseBodyWrapper;

import javax.validation.Valid;

import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.validation.beanvalidation.MethodValidationPostProcessor;

/**
 * 自动装配
 *
 */
@Configuration
public class Config {

	/**
	 * 返回值处理器，只处理/areas/** 这个路径下的
	 */
	@Bean
	public ResponseBodyWrapper responseBodyWrapper() {
		// AreaController is mapped under /areas/area, so its responses fall inside this pattern.
		return new ResponseBodyWrapper(new String[] {  "/areas/**" });
	}

	/**
	 * jsr303方法校验，针对使用@Valid注解的类
	 */
	@Bean
	public MethodValidationPostProcessor validation() {
		MethodValidationPostProcessor mpp = new MethodValidationPostProcessor();
		// Replaces the default @Validated trigger, so classes annotated with @Valid get validating
		// proxies; their violations surface as ConstraintViolationException, which
		// DefaultExceptionHandler turns into an error result.
		mpp.setValidatedAnnotationType(Valid.class);
		return mpp;
	}
}
