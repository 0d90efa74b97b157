/*
 * Runtime-retained marker for a method or a whole class; outEncode is true whenever the annotation
 * does not set it.
 */
package com.dravivan.odr.usergateway.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注的接口（或类）返回值用 RSA 加密后输出
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface RsaSecurity {

    boolean outEncode() default true;
}
