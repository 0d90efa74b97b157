/*
 * Wraps every method in the gateway's controller packages and lets the call finish. It then
 * records the call's arguments, a summary of the response and selected request headers on the
 * current action log.
 */
package com.dravivan.odr.panda.aspect;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.panda.common.utils.JavaFileUtil;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

/**
 * 日志切面类
 *
 */
@Component
@Aspect
public class LogAspect {
	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	/**
	 * 定义pointcut
	 */
	@Pointcut(value = "execution(* com.dravivan.odr.panda.controller..*.*(..))")
	public void pointcut() {
	}

	/**
	 * Logging runs only after proceed returns, so when a controller throws, this method logs
	 * nothing and the exception goes straight to the caller; a normal result is returned
	 * unchanged.
	 */
	@Around("pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable {
		Object[] args = point.getArgs();
		Object result = point.proceed();
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();
		String responseContent = "";
		// A successful APIResult logs only its message, and any other code logs the whole result
		// text; a return value that is not an APIResult throws ClassCastException here, which is
		// swallowed and leaves the response content empty.
		try {
			APIResult requestResult = (APIResult) result;
			if (APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()) {
				responseContent = requestResult.getMessage();
			} else {
				responseContent = requestResult.toString();
			}
		} catch (Exception e) {}
		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// args is handed over as the varargs array itself, so {0} renders only the first
			// controller argument.
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
			actionLogger.currentActionLog().setResponseContent(responseContent);

			actionLogger.currentActionLog().logContext("deviceId",
					(null == request.getHeader("deviceId")) ? "" : request.getHeader("deviceId"));
			actionLogger.currentActionLog().logContext("deviceModel",
					(null == request.getHeader("deviceModel")) ? "" : request.getHeader("deviceModel"));
			actionLogger.currentActionLog().logContext("appVersion",
					(null == request.getHeader("appVersion")) ? "" : request.getHeader("appVersion"));
			actionLogger.currentActionLog().logContext("cType",
					(null == request.getHeader("cType")) ? "" : request.getHeader("cType"));
			actionLogger.currentActionLog().logContext("osVersion",
					(null == request.getHeader("osVersion")) ? "" : request.getHeader("osVersion"));
			actionLogger.currentActionLog().logContext("appName",
					(null == request.getHeader("appName")) ? "" : request.getHeader("appName"));
			// Only the presence of the token is recorded, as a mask and never its value; each
			// other header falls back to an empty string when absent.
			actionLogger.currentActionLog().logContext("JWTToken",
					(null == request.getHeader("JWTToken")) ? "" : "******");

		} catch (Exception e) {
			log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
		}
		return result;
	}
}
