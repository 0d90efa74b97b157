/*
 * Runtime-visible marker for classes or methods that carries one encrypt switch, on unless set to
 * false.
 */
package com.dravivan.odr.referee.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AESEncryptAnnotation {

    /**
     * 是否加密
     */
    boolean isEncrypt() default true;

}
