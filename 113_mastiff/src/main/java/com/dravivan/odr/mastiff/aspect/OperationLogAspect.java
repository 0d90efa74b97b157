/*
 * Writes an operation log entry after each method annotated with LogRecord returns normally.
 * around lets the target run first, then saveSysLog builds an AddLogReqDTO from the annotation's
 * action and its actionDesc expression resolved through SpelUtil, and adds the current user's id
 * and name from the JWT context. The entry goes to logServiceApi only for the STAFF person type.
 * Logging failures are caught and written to the error log, so the caller still gets the target's
 * result.
 */
package com.dravivan.odr.mastiff.aspect;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.util.SpelUtil;

import java.lang.reflect.Method;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;

/**
 * @Description：后台操作日志
 */
@Aspect
@Component
public class OperationLogAspect {

	private static final Logger log = LoggerFactory.getLogger(OperationLogAspect.class);

	@Resource
	private LogServiceApi logServiceApi;

	@Pointcut("@annotation(com.dravivan.odr.user.api.annotation.LogRecord)")
	public void logPointCut() {

	}

	@Around("logPointCut()")
	public Object around(ProceedingJoinPoint point) throws Throwable {
		// The target runs before any logging, so if it throws, the exception propagates and no log
		// entry is attempted.
		Object result = point.proceed();
		try {
			// An exception while building or sending the entry is caught here, so a logging
			// problem does not replace the target's return value.
			saveSysLog(point, result);
		} catch (Exception e) {
			log.error("记录操作日志错误,{}", e);
		}
		return result;
	}

	private void saveSysLog(ProceedingJoinPoint joinPoint, Object result) {

		MethodSignature signature = (MethodSignature) joinPoint.getSignature();
		Method method = signature.getMethod();
		signature.getName();

		AddLogReqDTO sysLog = new AddLogReqDTO();

		LogRecord logAnnotation = method.getAnnotation(LogRecord.class);
		if (logAnnotation != null) {
			// 注解上的描述
			if (null != logAnnotation.action()) {
				sysLog.setAction(logAnnotation.action().getStrVale());
			}

			// 注解上的描述
			if (logAnnotation.action() != null) {
				// The description comes from SpelUtil, given the annotation's actionDesc and the
				// join point, so it can depend on the intercepted call.
				String actionDesc = SpelUtil.generateKeyBySpEL(logAnnotation.actionDesc(),joinPoint);
				sysLog.setActionDesc(actionDesc);
			}
		}

		// A user id that Long.valueOf cannot parse throws NumberFormatException here; around
		// catches it, so nothing is logged for that call.
		Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
		String userName = JWTContextUtil.getCurrentUserName();
		sysLog.setUserId(userId);
		sysLog.setCreateUser(userName);
		String personType = JWTContextUtil.getPersonType();
		// Entries are sent only for the STAFF person type; for any other type the DTO is built and
		// then discarded.
		if ("STAFF".equals(personType)) {
			// 保存系统日志
			try {
				logServiceApi.addLog(sysLog);
			} catch (Exception e) {
				log.error("记录操作日志错误,{}", e);
			}
		}
	}

}
