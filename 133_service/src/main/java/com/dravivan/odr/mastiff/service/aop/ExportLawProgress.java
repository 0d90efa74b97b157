/*
 * Runtime method marker that ExportLawProgressAspect intercepts to record case-progress exports.
 */
package com.dravivan.odr.mastiff.service.aop;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @desc: 导出调解进度 - AOP 注解
 **/
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface ExportLawProgress {

    /**
     * When false, a normal return records nothing; exceptions are recorded regardless.
     */
    boolean needToExport() default false;
}
