/*
 * Wraps every method in the controller package tree: the controller runs first, and then the call
 * arguments, a response summary and several request headers are recorded in the current action
 * log. A successful APIResult adds only its message, while any other result code adds the full
 * toString. A result that is not an APIResult leaves the response text empty. Failures while
 * writing the log are caught and logged without changing the returned result.
 */
package com.dravivan.odr.mastiff.aspect;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;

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
 * 日志记录
 */
@Component
@Aspect
public class LogAspect {

	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	@Pointcut("execution(* com.dravivan.odr.mastiff.controller..*.*(..))")
	public void pointcut() {
	}

	@Around("pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable {

		Object[] args = point.getArgs();
		// proceed runs first, so an exception from the controller propagates straight out and
		// nothing below is recorded for that call.
		Object result = point.proceed();

		// 获取request
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		// The cast to ServletRequestAttributes expects a servlet request to be bound to the
		// current thread.
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();
		String responseContent = "";
		try {
			// A ClassCastException from a non-APIResult, or a NullPointerException from a null
			// result, is swallowed by the empty catch, which leaves responseContent as "".
			APIResult requestResult = (APIResult) result;
			if (APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()) {
				responseContent = ((APIResult) result).getMessage();
			} else {
				responseContent = ((APIResult) result).toString();
			}
		} catch (Exception e) {
		}

		// 记录请求内容、响应内容及header中的热词
		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// args is passed as the varargs array, so "{0}" formats only the first argument, e.g.
			// args [12345, "x"] give "12,345"; with no arguments the text stays "{0}".
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
			actionLogger.currentActionLog().setResponseContent(responseContent);
			// 记录header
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
			// token只记录是否存在，不记录明文
			actionLogger.currentActionLog().logContext("JWTToken",
					null == request.getHeader("JWTToken") ? "" : "******")	;
		} catch (Exception e) {
			log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
		}

		return result;
	}
}
