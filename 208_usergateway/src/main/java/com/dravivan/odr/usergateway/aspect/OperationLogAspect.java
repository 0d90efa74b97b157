/*
 * Wraps each method annotated with LogRecord. The method runs first. Then an AddLogReqDTO is
 * filled with the annotation's action code, a SpEL-evaluated description and the caller's id and
 * name, and is sent to LogServiceApi. For userLoginByMobile and userCasLogin the caller is read
 * from the returned login result; for every other method it is read from the JWT context. A method
 * that throws records nothing, because its exception leaves around before saveSysLog runs.
 */
package com.dravivan.odr.usergateway.aspect;

import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.LogServiceApi;
import com.dravivan.odr.user.api.annotation.LogRecord;
import com.dravivan.odr.user.api.dto.UserInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.AddLogReqDTO;
import com.dravivan.odr.user.api.util.SpelUtil;
import com.dravivan.odr.usergateway.domain.dto.responsedto.LoginTokenResponseDTO;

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
		// 执行方法
		Object result = point.proceed();
		// 保存日志
		saveSysLog(point, result);
		return result;
	}

	private void saveSysLog(ProceedingJoinPoint joinPoint, Object result) {
		MethodSignature signature = (MethodSignature) joinPoint.getSignature();

		Method method = signature.getMethod();

		// 方法名
		String methodName = signature.getName();
		AddLogReqDTO sysLog = new AddLogReqDTO();

		LogRecord logRecord = method.getAnnotation(LogRecord.class);
		if (logRecord != null) {
			// 注解上的描述
			if (null != logRecord.action()) {
				sysLog.setAction(logRecord.action().getStrVale());
			}
			if (logRecord.action() != null) {
				// Evaluated against the join point's arguments; for '新增机构：' + #req.name with a req
				// whose name is A, the stored description is 新增机构：A.
				String spelValue = SpelUtil.generateKeyBySpEL(logRecord.actionDesc(), joinPoint);
				sysLog.setActionDesc(spelValue);
			}
		}
		// 请求用户人名
		String userName = "";
		String personType = null;
		Long userId;
		// Matched on the simple method name only, so an annotated method with one of these names
		// in any class is treated as a login and its result is cast to LoginTokenResponseDTO.
		if ("userLoginByMobile".equals(methodName) || "userCasLogin".equals(methodName)) {
			// 登录接口尚无令牌，用户信息取自返回结果
			LoginTokenResponseDTO loginInfo = (LoginTokenResponseDTO) result;
			UserInfoDTO userInfo = loginInfo.getLoginInfo().getUserInfo();
			personType = userInfo.getPersonType();
			userId = userInfo.getUserId();
			userName = userInfo.getUserName();
		} else {
			userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
			userName = JWTContextUtil.getCurrentUserName();
			personType = JWTContextUtil.getPersonType();
		}
		sysLog.setUserId(userId);
		sysLog.setCreateUser(userName);
		// Only the remote call is guarded: a failure here is logged and the target's result is
		// still returned.
		try {
			this.logServiceApi.addLog(sysLog);
		} catch (Exception e) {
			log.error("记录操作日志错误,{}", e);
		}
	}
}
