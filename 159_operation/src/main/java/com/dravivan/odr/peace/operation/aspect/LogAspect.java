/*
 * Adds two pieces of advice to every method of classes in the com.dravivan.odr.peace.controller
 * package and its subpackages. Before each call it puts a lowercased app name into the logging
 * MDC. Around each call it first runs the target method. Only after a normal return does it copy
 * selected request headers into the current action log, masking the JWT token. Both advice methods
 * share only the pointcut and the thread-bound request and MDC state.
 */
package com.dravivan.odr.peace.operation.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.log.ActionLoggerImpl;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.slf4j.MDC;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Component
@Aspect
public class LogAspect {
    
    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);
    
    /**
     * The ".." matches the package and every subpackage, with any return type and any arguments.
     */
    @Pointcut(value = "execution(* com.dravivan.odr.peace.controller..*.*(..))")
    public void pointcut() {
        
    }
    
    @Before(value = "pointcut()")
    public void dubboContext(JoinPoint jp) {
        
        // A blank or null context value falls back to the PEACE enum's string form.
        String appName = AppNameContextHolder.getAppName();
        
        if (StringUtils.isBlank(appName)) {
            appName = AppNameEnums.PEACE.toString();
        }
        // Lowercasing keeps the MDC value uniform: a context name "Peace" is stored as "peace".
        appName = appName.toLowerCase();
        log.debug("put MDC================" + appName);
        // The MDC is per thread, and nothing here removes the key, so it stays until something
        // overwrites or clears it.
        MDC.put("appName", appName);
        
    }
    
    @Around(value = "pointcut()")
    public Object logAll(ProceedingJoinPoint point) throws Throwable {
        // The target runs before any header logging. If it throws, no headers are logged and the
        // exception propagates unchanged.
        Object result = point.proceed();
        // These lines need a servlet request bound to the current thread. They sit outside the
        // try, so a failure here reaches the caller even though the target has already run.
        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        ServletRequestAttributes sra = (ServletRequestAttributes) ra;
        HttpServletRequest request = sra.getRequest();
        
        // Only the action-log writes are guarded. Their failures are logged, and the target's
        // result is still returned.
        try {
            ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
            
            // An absent header is recorded as an empty string rather than null.
            actionLogger.currentActionLog().logContext("deviceId",
                    null == request.getHeader("deviceId") ? "" : request.getHeader("deviceId"));
            actionLogger.currentActionLog().logContext("deviceModel",
                    null == request.getHeader("deviceModel") ? "" : request.getHeader("deviceModel"));
            actionLogger.currentActionLog().logContext("appVersion",
                    null == request.getHeader("appVersion") ? "" : request.getHeader("appVersion"));
            actionLogger.currentActionLog().logContext("cType",
                    null == request.getHeader("cType") ? "" : request.getHeader("cType"));
            actionLogger.currentActionLog().logContext("osVersion",
                    null == request.getHeader("osVersion") ? "" : request.getHeader("osVersion"));
            actionLogger.currentActionLog().logContext("appName",
                    null == request.getHeader("appName") ? "" : request.getHeader("appName"));
            // The token itself is never logged: a present header records "******", and an absent
            // one records "".
            actionLogger.currentActionLog().logContext("JWTToken",
                    null == request.getHeader("JWTToken") ? "" : "******");
        } catch (Exception e) {
            log.error("ActionLoggerImpl fail {}", e);
        }
        
        return result;
    }
    
}
