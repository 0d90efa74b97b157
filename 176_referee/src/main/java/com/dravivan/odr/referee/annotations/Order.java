/*
 * Declares a field annotation kept at runtime with one required int value, readable by reflection
 * to rank annotated fields.
 */
package com.dravivan.odr.referee.annotations;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Order {
  int value();
}
