/*
 * Runtime-retained method marker that advice can read by reflection; type is left empty when the
 * annotation does not set it.
 */
package com.dravivan.odr.usergateway.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注需要 ParamAdvice 在执行前处理参数的接口，type 区分处理方式
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface ParamAspect {

    String type() default "";
}
