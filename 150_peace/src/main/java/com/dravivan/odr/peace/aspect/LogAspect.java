/*
 * Wraps every method in the controller package tree with two advices. Before each call, it puts
 * the application name into the SLF4J MDC. It reads that name from AppNameContextHolder, falls
 * back to the PEACE enum value, and always lower-cases it. Around each call, it runs the target
 * first and only then copies client headers from the current servlet request into the action log.
 * A controller that throws therefore gets no header context recorded.
 */
package com.dravivan.odr.peace.aspect;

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

	/**
	 * 日志
	 */
	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	/**
	 * Matches any method with any arguments on any class in the controller package or its
	 * subpackages.
	 */
	@Pointcut("execution(* com.dravivan.odr.peace.controller..*.*(..))")
	public void pointcut() {
	}

	@Before("pointcut()")
	public void dubboContext(JoinPoint jp) {

		String appName = AppNameContextHolder.getAppName();
		// A null or blank name falls back to PEACE, so this advice puts an appName into the MDC on
		// every call.
		if (StringUtils.isBlank(appName)) {
			appName = AppNameEnums.PEACE.toString();
		}
		appName = appName.toLowerCase();
		log.debug("put MDC================" + appName);
		MDC.put("appName", appName);
	}

	@Around(value = "pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable {
		// Proceeding before reading headers means an exception from the controller propagates here
		// and the header logging below is skipped.
		Object result = point.proceed();
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		// Requires a servlet request bound to the current thread; these lines sit outside the try,
		// so a failure here is not caught below.
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();
		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// A missing header is recorded as an empty string rather than null, for every key
			// logged here.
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
			// the token itself is a credential, only record that one was sent
			actionLogger.currentActionLog().logContext("JWTToken",
					null == request.getHeader("JWTToken") ? "" : "******");
		} catch (Exception e) {
			// Failures while logging are swallowed so the controller's result is still returned to
			// the caller.
			e.printStackTrace();
			log.error("ActionLoggerImpl fail {}", e);
		}
		return result;
	}

}
