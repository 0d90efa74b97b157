/*
 * Two advices add logging context. Before any controller or api method runs, the lowercased
 * application name is copied into the SLF4J MDC under "appName". Around controller methods, the
 * call runs first. Its arguments, a summary of the response and selected request headers are then
 * written into the current ActionLoggerImpl record. Errors while building that record are caught,
 * so the controller's result is always returned unchanged.
 */
package com.dravivan.odr.arbitration.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.arbitration.common.utils.JavaFileUtil;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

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

	@Pointcut("execution(* com.dravivan.odr.arbitration.controller..*.*(..))")
	public void pointcut() {

	}

	@Before("pointcut() || "
			+ "execution(* com.dravivan.odr.arbitration.api..*.*(..))")
	public void dubboContext() {
		// Needs an app name to be set, since toLowerCase is called on it directly.
		String appName = AppNameContextHolder.getAppName().toLowerCase();
		log.debug("put MDC================" + appName);
		MDC.put("appName", appName);
	}

	/**
	 * ActionLoggerImpl
	 */
	@Around("pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable {

		Object[] args = point.getArgs();
		// The target runs before anything is logged, so an exception thrown here propagates and no
		// action log is written for the call.
		Object result = point.proceed();

		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
                ServletRequestAttributes sra = (ServletRequestAttributes) ra;
    	// Relies on the call running inside a servlet request bound to the current thread.
    	HttpServletRequest request = sra.getRequest();

    	// Stays empty when the result is not an APIResult, because the failed cast is swallowed
    	// below.
    	String responseContent = "";
		try {
			
			APIResult requestResult = (APIResult) result;
			// On the success code only the message is kept; any other code logs the whole result
			// through toString.
			if(APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()){
				responseContent = requestResult.getMessage();
			}else {
				responseContent = requestResult.toString();
			}
        	
    	}catch (Exception e) {}
		
		
		
        try {
            ActionLoggerImpl actionLogger = ActionLoggerImpl.get();

			// The args array becomes the varargs, so "{0}" shows only the first argument; with no
			// arguments the literal "{0}" is stored.
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}",args)); // 请求参数
			actionLogger.currentActionLog().setResponseContent(responseContent); // 返回结果

            	// A missing header is logged as an empty string rather than null.
            	actionLogger.currentActionLog().logContext("deviceId",null == request.getHeader("deviceId") ? "" : request.getHeader("deviceId"));
            	actionLogger.currentActionLog().logContext("deviceModel",null == request.getHeader("deviceModel") ? "" : request.getHeader("deviceModel"));
            	actionLogger.currentActionLog().logContext("appVersion",null == request.getHeader("appVersion") ? "" : request.getHeader("appVersion"));
            	actionLogger.currentActionLog().logContext("cType",null == request.getHeader("cType") ? "" : request.getHeader("cType"));
            	actionLogger.currentActionLog().logContext("osVersion",null == request.getHeader("osVersion") ? "" : request.getHeader("osVersion"));
            	actionLogger.currentActionLog().logContext("appName",null == request.getHeader("appName") ? "" : request.getHeader("appName"));
            	// The token value is never recorded: a present header shows as "******", an absent
            	// one as "".
            	actionLogger.currentActionLog().logContext("JWTToken",null == request.getHeader("JWTToken") ? "" : "******");


        } catch (Exception e) {
            // Failures here are only logged, so a logging problem never changes the response.
            log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
        }

        return result;
    }

}
