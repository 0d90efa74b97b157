/*
 * Records user actions and timing around a fixed set of gateway controller endpoints. The around
 * advice stamps startTime and passes on any failure. After a normal return, commit sets response
 * headers, loads the current user's login info and, for a non-COMMON first role, writes one
 * SUCCESS log entry per UserActionLogEnum constant matching the Referer path, request URI and
 * Ctype header. afterReturning then marks request cookies HttpOnly and logs the elapsed time from
 * startTime. The two time fields are plain instance fields written by around and read by
 * afterReturning.
 */
package com.dravivan.odr.usergateway.aop;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogInsertReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.usergateway.common.utils.IpUtil;
import com.dravivan.odr.usergateway.service.ActionLogService;
import com.dravivan.odr.usergateway.service.enums.UserActionLogEnum;

import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.AfterReturning;
import org.aspectj.lang.annotation.AfterThrowing;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.aspectj.lang.annotation.Pointcut;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class BrowseLogsAspect {

	// 记录开始时间
	long startTime = 0;
	// 记录结束时间
	long endTime = 0;

	private static final Logger LOGGER = LoggerFactory.getLogger(BrowseLogsAspect.class);

	@Resource
	private ActionLogService actionLogService;

	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Matches nine controller methods with any parameter list, joined by "||"; every advice below
	 * uses this pointcut.
	 */
	@Pointcut(" execution(* com.dravivan.odr.usergateway.controller.PersonalCenterController.getMediationListPage(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.ServicePersonController.getServicePersonListPageJwt(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.OrganizationController.getOrganizationListJwt(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.MapDisputeReportController.getMapDisputeStatistics(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.SubjectDisputeReportController.getSubjectDisputeReport(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.OrganizationController.getUserReport(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.ServicePersonController.searchLoginServicePerson(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.ServicePersonController.updateServicePerson(..))"
			+ "|| execution(* com.dravivan.odr.usergateway.controller.ActionLogController.searchUserActionLog(..))")
	public void allMethodsInPackage() {

	}

	@Before("allMethodsInPackage()")
	public void beginTransaction() {
		LOGGER.info("before beginTransaction");
		// Expects a servlet request bound to the current thread; the cast assumes
		// ServletRequestAttributes.
		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = ((ServletRequestAttributes) requestAttributes).getRequest();
		request.getMethod();
		request.getRequestURI();
	}

	// 记录用户操作日志并设置安全响应头
	@AfterReturning("allMethodsInPackage()")
	public void commit(JoinPoint joinPoint) {

		// Runs only when the advised method returned, so a failed action is not logged as SUCCESS.
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		HttpServletResponse response = attributes.getResponse();
		// Headers go on the live response, so they are set before the body is sent only if the
		// controller has not already committed it.
		response.setHeader("X-Content-Type-Options", "nosniff");
		response.setHeader("X-XSS-Protection", "1; mode=block");
		response.setHeader("Content-Security-Policy", "default-src * 'unsafe-inline'");
		String url = request.getRequestURI();
		String clientIp = IpUtil.getCliectIp(request);
		String type = request.getHeader("Ctype");
		// serviceIp is the address of the direct connection, while clientIp comes from IpUtil.
		String serviceIp = request.getRemoteAddr();
		LOGGER.info("ARGS:" + Arrays.toString(joinPoint.getArgs()));
		String userId = JWTContextUtil.getCurrentUserId();
		String currentName = JWTContextUtil.getCurrentUserName();
		// Relies on getData returning login info with a role list; only the first role is used
		// below.
		DubboResult<LoginInfoResDTO> result = userServiceApi.getUserLoginInfo(userId);
		List<UserRoleInfoDTO> userRoles = result.getData().getUserRoles();
		String orgName = null;
		Long orgId = null;
		// An empty role list or a first role of type COMMON skips logging entirely, leaving orgId
		// and orgName null.
		if (userRoles.size() > 0 && !"COMMON".equals(userRoles.get(0).getRoleType())) {
			orgId = userRoles.get(0).getOrganizationId();
			orgName = userRoles.get(0).getOrganizationName();
			String route = getUri(request);
			Object[] argsList = joinPoint.getArgs();
			String params = "";
			if (argsList.length > 0) {
				// Only the first argument is serialized to JSON; with no arguments params stays ""
				// and that empty string is still logged.
				params = JSON.toJSONString(argsList[0]);
			}
			// Each enum constant is tested, so a request matching several constants writes several
			// log rows.
			for (UserActionLogEnum action : UserActionLogEnum.values()) {
				// All three must hold: the Referer path contains the constant's route, the request
				// URI equals its monitored interface exactly, and Ctype matches its client type; a
				// missing Ctype header means no log.
				if (route.contains(action.getRoute()) && url.equals(action.getMonitorInterface())
						&& type != null && type.equals(action.getClientType())) {
					String content = action.getActionContent();
					String actionContent = String.format(content, params);
					String actionName = action.getActionName();
					String clientType = action.getClientType();
					// Long.valueOf throws NumberFormatException if the JWT user id is not numeric.
					UserActionLogInsertReqDTO dto = UserActionLogInsertReqDTO.builder()
							.userId(Long.valueOf(userId)).username(currentName).actionName(actionName)
							.actionCode(action.name()).actionContent(actionContent)
							.actionParams(params).serviceIp(serviceIp).clientIp(clientIp)
							.clientType(clientType).orgId(orgId).actionResult("SUCCESS")
							.orgName(orgName).build();
					actionLogService.insertActionLog(dto, request);
				}
			}
		}
		LOGGER.info("after commit");
	}

	@AfterReturning(returning = "returnObject", pointcut = "allMethodsInPackage()")
	public void afterReturning(JoinPoint joinPoint, Object returnObject) {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		Cookie[] cookies = request.getCookies();
		// getCookies returns null when the request carries no cookies, hence the check.
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				cookie.setHttpOnly(true);
			}
		}
		LOGGER.info("afterReturning");
		// 结束时间
		endTime = System.currentTimeMillis();
		// 方法执行耗时时间
		LOGGER.info(String.valueOf(endTime - startTime));
	}

	// 从 Referer 头中取出页面路径
	public String getUri(HttpServletRequest request) {
		// No Referer yields "", which no route check in commit can match unless a route is itself
		// empty.
		String url = request.getHeader("Referer");
		if (url == null) {
			return "";
		}
		String ip = url.split("/+")[1].split(":")[0];
		String port = !url.split("/+")[1].contains(":") ? "80" : url.split("/+")[1].split(":")[1];
		String http = "http";
		String uri = "/";
		if (url.contains("?")) {
			if ("80".equals(port)) {
				uri = url.split("[?]")[0].split(url.split(":")[0].concat("://").concat(ip))[1];
			} else {
				uri = url.split("[?]")[0].split(http.concat("://").concat(ip).concat(":").concat(port))[1];
			}
		} else {
			if ("80".equals(port)) {
				uri = url.split(url.split(":")[0].concat("://").concat(ip))[1];
			} else {
				uri = url.split(http.concat("://").concat(ip).concat(":").concat(port))[1];
			}
		}
		return uri;
	}

	@AfterThrowing("allMethodsInPackage()")
	public void afterThrowing() {
		LOGGER.info("afterThrowing afterThrowing  rollback");
	}

	// 开启环绕
	@Around("allMethodsInPackage()")
	public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		// 记录开始时间
		startTime = System.currentTimeMillis();
		// The exception is printed and rethrown unchanged, so callers and afterThrowing see the
		// original failure.
		try {
			LOGGER.info("方法环绕start...around");
			return joinPoint.proceed();
		} catch (Throwable e) {
			e.printStackTrace();
			throw e;
		} finally {
			LOGGER.info("方法环绕end...around");
		}
	}
}
