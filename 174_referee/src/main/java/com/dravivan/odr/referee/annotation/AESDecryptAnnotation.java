/*
 * Runtime-visible marker for classes or methods that carries a decrypt switch, on unless set to
 * false, and a third-party interface type.
 */
package com.dravivan.odr.referee.annotation;

import com.dravivan.odr.referee.enums.ThirdPartyInterfaceEnums;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * The type element has no default, so every use of this annotation must name a
 * ThirdPartyInterfaceEnums value.
 */
@Target({ElementType.TYPE, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AESDecryptAnnotation {

	/**
	 * 是否解密
	 */
	boolean isDecrypt() default true;

	/**
	 * 第三方接口类型
	 */
	ThirdPartyInterfaceEnums type();
}
