/*
 * A runtime-visible annotation for types and methods with one flag, mustCheck, which defaults to
 * true. It has no logic; any effect comes from code reading it.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 访问密钥校验注解
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AccessKeySecret {

	boolean mustCheck() default true;
}
