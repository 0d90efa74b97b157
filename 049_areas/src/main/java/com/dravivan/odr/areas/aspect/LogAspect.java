/*
 * Around each method in the controller package, records the call into the current action log: the
 * request arguments, a short form of the APIResult response, and several client headers of the
 * current HTTP request. The controller runs first, so nothing is recorded when it throws, and its
 * exception passes on to the exception handler. Errors while recording are only logged and never
 * change the value handed back.
 */
package com.dravivan.odr.areas.aspect;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.log.ActionLoggerImpl;
import com.dravivan.odr.areas.utils.JavaFileUtil;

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

@Component
@Aspect
public class LogAspect {

	private static final Logger log = LoggerFactory.getLogger(LogAspect.class);

	/**
	 * 切入点，controller中所有方法
	 */
	@Pointcut("execution(* com.dravivan.odr.areas.controller..*.*(..))")
	public void pointcut() {
		
	}

	@Around("pointcut()")
	public Object logAll(ProceedingJoinPoint point) throws Throwable{
		Object[] args = point.getArgs();
		Object result = point.proceed();
		RequestAttributes ra = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes sra = (ServletRequestAttributes) ra;
		HttpServletRequest request = sra.getRequest();
		String responseContent = "";
		try {
			// A result that is not an APIResult fails this cast and the empty catch leaves
			// responseContent as an empty string. On the success code only the message is kept;
			// any other code keeps the whole toString, so error details reach the log.
			APIResult requestResult = (APIResult)result;
			if (APIResultCodeEnums.SUCCESS.value() == requestResult.getCode()) {
				responseContent = requestResult.getMessage();
			}else {
				responseContent = requestResult.toString();
			}
		} catch (Exception e) {
		}

		try {
			ActionLoggerImpl actionLogger = ActionLoggerImpl.get();
			// The args array is passed as the varargs array itself, so {0} formats only the first
			// controller argument; with no arguments the placeholder stays as literal text.
			actionLogger.currentActionLog().setRequestContent(MessageFormat.format("{0}", args));
			actionLogger.currentActionLog().setResponseContent(responseContent);
			// Absent headers are stored as empty strings instead of null.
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
			// The token value is never stored: a present header becomes asterisks and an absent
			// one an empty string.
			actionLogger.currentActionLog().logContext("JWTToken",
					null == request.getHeader("JWTToken") ? "" : "******");
		} catch (Exception e) {
			log.error("{} ActionLoggerImpl fail {}", JavaFileUtil.getMethodName(), e);
		}
		return result;
	}

}
