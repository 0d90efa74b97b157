/*
 * Adds logging context to controller calls. Before any method in the controller package or its
 * subpackages runs, dubboContext copies the lowercased application name into the SLF4J MDC. logAll
 * is shaped as around advice. It runs the target first, then fills the current ActionLoggerImpl
 * entry with the first argument, a response summary and selected request headers, and returns the
 * target's result unchanged.
 */
package com.dravivan.odr.mastiff.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;

import java.text.MessageFormat;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang3.StringUtils;
import org.aspectj.lang.ProceedingJoinPoint;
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

@Aspect
@Component
public class LogAspect {

	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	@Pointcut("execution(* com.dravivan.odr.mastiff.controller..*.*(..))")
	public void pointcut() {
	}

	/**
	 * Runs on the calling thread before each matched controller method. A null or blank app name
	 * leaves the MDC untouched, but the debug line still prints the value.
	 */
	@Before("pointcut()")
	public void dubboContext() {
		String appName = AppNameContextHolder.getAppName();
		if(StringUtils.isNotBlank(appName)) {
			appName = appName.toLowerCase();
			MDC.put("appName", appName);
		}
		log.debug("put MDC================" + appName);
	}

	public Object logAll(ProceedingJoinPoint point) throws Throwable {
		Object[] args = point.getArgs();

		// The target runs before anything is recorded, so an exception from it propagates and no
		// action-log fields are set.
		Object result = point.proceed();

		// A servlet request must be bound to the thread, because this lookup and its casts sit
		// outside any try block.
		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) requestAttributes;
		HttpServletRequest request = servletRequestAttributes.getRequest();

		String responseContent = "";
		// A successful APIResult is summarized by its message and any other code by its full
		// toString. A result that is not an APIResult fails the cast and leaves the summary empty.
		try {
			APIResult requestResult = (APIResult) result;
			if(APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()) {
				// 调用结果成功
				responseContent = requestResult.getMessage();
			} else {
				responseContent = requestResult.toString();
			}
		} catch (Exception e) {

		}

		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// With the varargs call, the pattern {0} formats only args[0].
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
			actionLogger.currentActionLog().setResponseContent(responseContent);
			// A header missing from the request is recorded as an empty string rather than null.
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

			// 令牌不写入日志，仅记录是否存在
			actionLogger.currentActionLog().logContext("JWTToken",
					null == request.getHeader("JWTToken") ? "" : "******");

		} catch (Exception e) {
			// Failures while recording are logged and swallowed, so the caller still receives the
			// result.
			log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
		}

		return result;
	}

}
