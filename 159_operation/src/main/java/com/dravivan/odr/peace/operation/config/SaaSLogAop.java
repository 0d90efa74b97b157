/*
 * Aspect that, before each method of classes directly in com.dravivan.odr.peace.controller, writes
 * the lowercased app name to the MDC. A blank context value falls back to PEACE, as in LogAspect.
 */
package com.dravivan.odr.peace.operation.config;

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

/**
 * AOP日志切面类，将appName写入MDC
 * 
 */
@Aspect
@Component
public class SaaSLogAop {
    private static final Logger log = LoggerFactory.getLogger(SaaSLogAop.class);
    
    /**
     * The single "*" matches only classes directly in the package, not subpackages as LogAspect's
     * ".." does, so methods matched by both get the same MDC write twice.
     */
    @Pointcut(value = "execution(* com.dravivan.odr.peace.controller.*.*(..))")
    public void pointcut() {
        // 方法切面匹配规则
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
