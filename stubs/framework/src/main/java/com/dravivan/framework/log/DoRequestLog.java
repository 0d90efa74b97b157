// Replaces the maker's shared framework library class DoRequestLog.
package com.dravivan.framework.log;

import com.dravivan.framework.enums.ImportanceLevelEnums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Marks a web method whose requests HttpRequestLogger logs, with their importance. */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface DoRequestLog {

    ImportanceLevelEnums important() default ImportanceLevelEnums.MIDDLE;
}
