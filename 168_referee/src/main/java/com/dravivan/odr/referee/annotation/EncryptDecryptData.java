/*
 * Declares a marker annotation for classes that has no attributes, is kept at runtime for
 * reflection, and is inherited by subclasses.
 */
package com.dravivan.odr.referee.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Inherited
public @interface EncryptDecryptData {

}
