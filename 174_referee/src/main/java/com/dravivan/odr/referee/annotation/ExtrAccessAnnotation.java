package com.dravivan.odr.referee.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @Description: 校验三方调用的通用注解
 **/
@Target({ ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ExtrAccessAnnotation {

    /**
     * 是否需要验证token
     */
    boolean verifyToken() default true;

    /**
     * 是否需要验证app_id
     */
    boolean verifyAppId() default true;

    /**
     * 是否需要验证sign
     */
    boolean verifySign()  default true;

}
