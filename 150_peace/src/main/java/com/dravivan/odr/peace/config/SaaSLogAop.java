/*
 * Runs before every method of every class in the peace controller package and puts the application
 * name under the MDC key appName, so log lines from that call carry it. The name comes from
 * AppNameContextHolder, or from the PEACE enum value when that is blank, and is always
 * lower-cased.
 */
package com.dravivan.odr.peace.config;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class SaaSLogAop {

    private static final Logger log = LoggerFactory.getLogger(SaaSLogAop.class);

    @Pointcut("execution(* com.dravivan.odr.peace.controller.*.*(..))")
    public void pointcut() {
    }

    @Before(value = "pointcut()")
    public void dubboContext(JoinPoint jp) {
        String appName = AppNameContextHolder.getAppName();
        if (StringUtils.isBlank(appName)) {
            appName = AppNameEnums.PEACE.toString();
        }
        appName = appName.toLowerCase();
        log.debug("put MDC================" + appName);
        MDC.put("appName", appName);
    }
}
