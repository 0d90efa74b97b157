/*
 * Wraps every method of any class under the controller package with logging context. Before the
 * call, the lowercased app name from `AppNameContextHolder` is put into the SLF4J MDC under
 * `appName`, so log lines written during the call carry it. The around advice runs the controller
 * method first. It then copies selected request headers into the current action log, with a
 * missing header stored as an empty string. Errors while recording are logged and never change the
 * returned result.
 */
package com.dravivan.odr.usergateway.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.log.ActionLoggerImpl;

import javax.servlet.http.HttpServletRequest;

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
	
	//设置切入点
	@Pointcut("execution(* com.dravivan.odr.usergateway.controller..*.*(..))")
	public void pointcut() {
		
	}
	
	@Before("pointcut()")
	public void dubboContext(JoinPoint jp) {
		// `getAppName` must return non-null here, otherwise `toLowerCase` throws before the
		// controller method runs.
		String appName = AppNameContextHolder.getAppName().toLowerCase();
		log.debug("put MDC================" + appName);
		MDC.put("appName", appName);
	}
	
	@Around("pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable {
		// `proceed` is outside the try block, so an exception from the controller propagates and
		// no header context is recorded for that call.
		Object result = point.proceed();
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();
		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			actionLogger.currentActionLog().logContext("deviceId", null == request.getHeader("deviceId") ? "" : request.getHeader("deviceId"));
			actionLogger.currentActionLog().logContext("deviceModel", null == request.getHeader("deviceModel") ? "" : request.getHeader("deviceModel"));
			actionLogger.currentActionLog().logContext("appVersion", null == request.getHeader("appVersion") ? "" : request.getHeader("appVersion"));
			actionLogger.currentActionLog().logContext("cType", null == request.getHeader("cType") ? "" : request.getHeader("cType"));
			actionLogger.currentActionLog().logContext("osVersion", null == request.getHeader("osVersion") ? "" : request.getHeader("osVersion"));
			actionLogger.currentActionLog().logContext("appName", null == request.getHeader("appName") ? "" : request.getHeader("appName"));
			// Only the presence of `JWTToken` is recorded: a present token is written as `******`,
			// so its value never reaches the action log.
			actionLogger.currentActionLog().logContext("JWTToken", null == request.getHeader("JWTToken") ? "" : "******");
		} catch (Exception e) {
			log.error("ActionLoggerImpl fail {}", e);
		}
		return result;
	}
	
}
