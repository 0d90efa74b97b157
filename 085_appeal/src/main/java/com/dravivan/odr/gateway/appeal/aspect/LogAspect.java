/*
 * Puts the lower-cased application name into the SLF4J MDC before each method the pointcut
 * matches, and can also fill the current action log with request and response details.
 * dubboContext reads the name from AppNameContextHolder and stores it under "appName". logAll
 * first runs the target through the join point. It then reads the HTTP request bound to the thread
 * and records the arguments, a summary of the response and selected headers. It returns the
 * target's result unchanged.
 */
package com.dravivan.odr.gateway.appeal.aspect;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;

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

@Component
@Aspect
public class LogAspect {
	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	/**
	 * Matches every method of any class in the named controller package or its subpackages.
	 */
	@Pointcut("execution(* com.dravivan.odr.mastiff.controller..*.*(..))")
	public void pointcut() {
	}

	@Before("pointcut()")
	public void dubboContext() {
		// A blank or null name leaves the MDC untouched, so any earlier "appName" entry for this
		// thread stays in place.
		String appName = AppNameContextHolder.getAppName();
		if (StringUtils.isNotBlank(appName)) {
			appName = appName.toLowerCase();
			MDC.put("appName", appName);
		}
		log.debug("put MDC================" + appName);
	}

	public Object logAll(ProceedingJoinPoint point) throws Throwable {// 记录全流程日志

		Object[] args = point.getArgs(); // 请求参数

		// The target runs before anything is recorded; if it throws, the exception propagates and
		// no action log fields are set.
		Object result = point.proceed();

		// 收集请求上下文
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		// Needs a servlet request bound to the current thread; without one, ra is null and
		// getRequest throws outside both try blocks, after the target has already run.
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();

		String responseContent = "";
		// 记录返回结果
		try {
			// A result that is null or not an APIResult throws here, and the catch below leaves
			// responseContent as the empty string.
			APIResult requestResult = (APIResult) result;
			if (APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()) {// 成功时只记录消息
				responseContent = requestResult.getMessage();
			} else {
				responseContent = requestResult.toString();
			}
		} catch (Exception e) {

		}

		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// The array is passed as the varargs, so "{0}" renders only the first argument; with
			// no arguments the text stays "{0}".
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
			actionLogger.currentActionLog().setResponseContent(responseContent);
			actionLogger.currentActionLog().logContext("deviceId", null == request.getHeader("deviceId") ? "" : request.getHeader("deviceId"));
			actionLogger.currentActionLog().logContext("deviceModel", null == request.getHeader("deviceModel") ? "" : request.getHeader("deviceModel"));
			actionLogger.currentActionLog().logContext("appVersion", null == request.getHeader("appVersion") ? "" : request.getHeader("appVersion"));
			actionLogger.currentActionLog().logContext("cType", null == request.getHeader("cType") ? "" : request.getHeader("cType"));
			actionLogger.currentActionLog().logContext("osVersion", null == request.getHeader("osVersion") ? "" : request.getHeader("osVersion"));
			actionLogger.currentActionLog().logContext("appName", null == request.getHeader("appName") ? "" : request.getHeader("appName"));
			// 令牌不写入日志，只记录是否携带
			actionLogger.currentActionLog().logContext("JWTToken", null == request.getHeader("JWTToken") ? "" : "******");
		} catch (Exception e) {
			log.error("{} ActionLoggerImpl fail {}", e);
		}
		return result;
	}
}
