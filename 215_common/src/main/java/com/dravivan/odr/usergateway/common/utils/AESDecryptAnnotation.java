/*
 * Runtime-retained marker for a method or a whole class; isDecrypt is true whenever the annotation
 * does not set it.
 */
package com.dravivan.odr.usergateway.common.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标注的接口请求体按第三方应用密钥做 AES 解密
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface AESDecryptAnnotation {

    boolean isDecrypt() default true;
}
