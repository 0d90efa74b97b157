/*
 * Adds logging context around every method in the com.dravivan.odr.panda.controller package and
 * its subpackages. A before-advice puts the lowercased application name from AppNameContextHolder
 * into the SLF4J MDC. An around-advice runs the controller first, then writes its arguments, a
 * response summary and selected request headers into the thread's current action log. Failures
 * while filling the action log are caught and logged, so they do not replace the controller's
 * result.
 */
package com.dravivan.odr.panda.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.panda.common.utils.JavaFileUtil;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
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

/**
 * Wraps every controller method under com.dravivan.odr.panda.controller to fill the MDC and the
 * current action log.
 */
@Aspect
@Component
public class LogAspect {

    private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

    /**
     * The `..` wildcard matches classes in subpackages too, with any return type and any
     * parameters.
     */
    @Pointcut("execution(* com.dravivan.odr.panda.controller..*.*(..))")
    public void pointcut() {
    }

    @Before(value = "pointcut()")
    public void dubboContext() {

        String appName = AppNameContextHolder.getAppName();
        // A blank or null name leaves the MDC untouched, so any earlier "appName" entry stays.
        if (StringUtils.isNotBlank(appName)) {
            appName = appName.toLowerCase();
            MDC.put("appName", appName);
        }
        log.debug("put MDC================" + appName);
    }

    /**
     * 环绕切面
     */
    @Around(value = "pointcut()")
    public Object logAll(ProceedingJoinPoint point) throws Throwable {

        Object[] args = point.getArgs();
        // The controller runs before any logging, so if it throws, nothing below runs and the
        // exception propagates as is.
        Object result = point.proceed(); // 执行结果

        RequestAttributes ra = RequestContextHolder.getRequestAttributes();
        ServletRequestAttributes sra = (ServletRequestAttributes) ra;
        // The request comes from the attributes bound to the current thread, so this relies on a
        // servlet request being in progress.
        HttpServletRequest request = sra.getRequest();

        String responseContent = "";

        // A result that is not an APIResult fails the cast, and a null result fails at getCode.
        // The catch then keeps responseContent as "".
        try {
            APIResult requestResult = (APIResult) result;
            // A success code logs only the message text; any other code logs the whole result's
            // toString.
            if (APIResultCodeEnums.SUCCESS.value() == (requestResult.getCode())) {
                responseContent = requestResult.getMessage();
            } else {
                responseContent = requestResult.toString();
            }
        } catch (Exception e) {
        }

        try {
            ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
            // Passing the Object[] directly makes it the varargs array, so {0} is filled by
            // args[0] only. For example, arguments (42, "x") log as "42".
            actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
            actionLogger.currentActionLog().setResponseContent(responseContent);

            // 设备ID
            actionLogger.currentActionLog().logContext("deviceId",
                    null == request.getHeader("deviceId") ? "" : request.getHeader("deviceId"));
            // 手机型号
            actionLogger.currentActionLog().logContext("deviceModel",
                    null == request.getHeader("deviceModel") ? "" : request.getHeader("deviceModel"));
            // APP版本
            actionLogger.currentActionLog().logContext("appVersion",
                    null == request.getHeader("appVersion") ? "" : request.getHeader("appVersion"));
            // 渠道客户端类型
            actionLogger.currentActionLog().logContext("cType",
                    null == request.getHeader("cType") ? "" : request.getHeader("cType"));
            // 操作系统
            actionLogger.currentActionLog().logContext("osVersion",
                    null == request.getHeader("osVersion") ? "" : request.getHeader("osVersion"));
            // 请求端应用名称
            actionLogger.currentActionLog().logContext("appName",
                    null == request.getHeader("appName") ? "" : request.getHeader("appName"));
            // JWTToken，只记录是否携带，不记录令牌内容
            actionLogger.currentActionLog().logContext("JWTToken",
                    null == request.getHeader("JWTToken") ? "" : "******");
        } catch (Exception e) {
            log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
        }

        // The result is returned unchanged, whatever happened in the logging steps above.
        return result;
    }
}
