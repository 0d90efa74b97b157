/*
 * Declares a field annotation kept at runtime with one required string value and no default, so
 * reflection can read it from each annotated field.
 */
package com.dravivan.odr.referee.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * excel注解
 *
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface ExcelTitle {
  String value();
}
