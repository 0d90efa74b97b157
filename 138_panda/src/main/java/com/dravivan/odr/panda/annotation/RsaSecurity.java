package com.dravivan.odr.panda.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import org.springframework.web.bind.annotation.Mapping;

/**
 * 注解放置的位置：方法/或者类名上面
 */
@Target({ElementType.METHOD, ElementType.TYPE})
@Retention(RetentionPolicy.RUNTIME)
@Mapping
@Documented
public @interface RsaSecurity {
    /**
     * 是否对输入请求数据进行解密
     * @return 是否解密
     */
    boolean inDecode() default true;

    /**
     *返回时，是否加密
     * @return返回是否加密
     */
    boolean outEncode() default true;
}
