/*
 * Marks a method or parameter with a log action and description, kept at runtime so reflection can
 * read both values.
 */
package com.dravivan.odr.user.api.annotation;

import com.dravivan.odr.user.api.common.enums.LogActionEnums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 日志记录注解类
 * 
 */

@Target({ ElementType.PARAMETER, ElementType.METHOD })
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface LogRecord {

	// When omitted, the action is SEARCH.
	LogActionEnums action() default LogActionEnums.SEARCH;

	String actionDesc() default "";

}
