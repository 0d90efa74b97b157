/*
 * Runtime-retained method annotation that lists the user roles an endpoint accepts; the list is
 * empty unless authorities is set.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.odr.referee.enums.UserRoleEnum;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 接口访问权限：当前用户角色须在 authorities 之一，由 AuthorityInterceptor 校验
 */
@Documented
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
public @interface Access {

    UserRoleEnum[] authorities() default {};
}
