/*
 * A runtime-visible annotation for types and methods with two flags, verifySign and verifyToken,
 * both defaulting to true. It contains no logic of its own.
 */
package com.dravivan.odr.mastiff.common.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExtrAccessAnnotation {

	boolean verifySign() default true;

	boolean verifyToken() default true;

}
