package com.dravivan.odr.peace.statistics.crypt.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.Mapping;

/**
 * 自定义注解：标记参数或返回值不需要加密传输
 */
@Target({ElementType.METHOD,ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Mapping
@Documented
public @interface WithoutCrypt {
    
    /**
     * 参数不解密
     */
    boolean inDecode() default false;
    
    /**
     * 返回参数不加密
     */
    boolean outEncode() default false;
}
