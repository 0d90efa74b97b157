/*
 * Runtime-retained marker for classes or methods holding three flags, each defaulting to true, for
 * app-id, token and signature checks.
 */
package com.dravivan.odr.peace.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * RUNTIME retention keeps these flags readable through reflection while the program runs.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExtrAccessAnnotation {

    boolean verifyAppId() default true;

    boolean verifyToken() default true;

    boolean verifySign() default true;
}
