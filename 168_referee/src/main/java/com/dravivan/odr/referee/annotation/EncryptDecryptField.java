/*
 * Declares a marker annotation for fields that has no attributes and is kept at runtime, so
 * reflection can find the marked fields.
 */
package com.dravivan.odr.referee.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.FIELD)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface EncryptDecryptField {

}
