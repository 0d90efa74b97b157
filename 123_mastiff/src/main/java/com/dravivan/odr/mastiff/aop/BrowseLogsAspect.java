/*
 * Records audit entries for a fixed set of controller endpoints and adds logging, timing and
 * response headers around them. around runs first, stamping startTime and proceeding to the
 * controller. On normal return, commit adds response headers and looks up the caller's roles
 * through userServiceApi. For users whose first role is not COMMON, it writes one log row per
 * matching UserActionLogEnum entry through iUserActionLogServiceApi. afterReturning logs the
 * elapsed time from the startTime and endTime fields, and every advice reads the current servlet
 * request from RequestContextHolder.
 */
package com.dravivan.odr.mastiff.aop;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.common.enums.UserActionLogEnum;
import com.dravivan.odr.mastiff.common.utils.IpUtil;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogInsertReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.Cookie;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.collections4.MapUtils;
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
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Component;
import org.springframework.web.context.request.RequestAttributes;
import org.springframework.web.context.request.RequestContextHolder;
import org.springframework.web.context.request.ServletRequestAttributes;

@Aspect
@Component
public class BrowseLogsAspect {

	/**
	 * Instance fields on the single aspect bean, shared by every advised call: around writes
	 * startTime, and afterReturning writes endTime and logs the difference.
	 */
	long startTime = 0;
	long endTime = 0;

	private static final Logger LOGGER = LoggerFactory.getLogger(BrowseLogsAspect.class);

	@Resource
	private IUserActionLogServiceApi iUserActionLogServiceApi;

	@Resource
	private UserServiceApi userServiceApi;

	/**
	 * Matches only the listed controller methods, joined with ||; every advice below uses this
	 * pointcut, so adding a method here also applies header setting, timing and action logging to
	 * it.
	 */
	@Pointcut("execution(* com.dravivan.odr.mastiff.controller.CaseController.saveCaseUnsubmit(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.updateCaseUnsubmit(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.deleteCase(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.submitThenSaveCase(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.LawCaseDossierController.queryDossierList(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.MediationExtendController.apply(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.MediationController.getMediationInfo(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseMeetingController.saveNewCaseMeeting(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.DocumentController.sendMediationProtocolBook(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.DocumentController.saveProtocolBook(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.DocumentController.previewProtocolBook(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.mediateSuccess(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.DocumentController.sendFinalMediationReport(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.mediateSuspend(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.LawCaseDossierController.displayFileDossier(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.LawCaseDossierController.submitLawDossier(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.LawCaseDossierController.rejectDossier(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.assignMediator(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.editCaseDisputeInfo(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseController.saveCaseUser(..))"
			+ "|| execution(* com.dravivan.odr.mastiff.controller.CaseMeetingController.inviteSendSms(..))")
	public void allMethodsInPackage() {
	}

	@Before("allMethodsInPackage()")
	public void beginTransaction() {
		LOGGER.info("before beginTransaction");
		// The cast and getRequest assume a servlet request is bound to the current thread.
		RequestAttributes requestAttributes = RequestContextHolder.getRequestAttributes();
		ServletRequestAttributes servletRequestAttributes = (ServletRequestAttributes) requestAttributes;
		HttpServletRequest request = servletRequestAttributes.getRequest();
		// 请求方法
		request.getMethod();
		// 请求URI
		request.getRequestURI();
	}

	@AfterReturning("allMethodsInPackage()")
	public void commit(JoinPoint joinPoint) {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		HttpServletResponse response = attributes.getResponse();
		// 设置 X-Content-Type-Options 响应头
		response.setHeader("X-Content-Type-Options", "nosniff");
		// 设置 X-XSS-Protection 响应头
		response.setHeader("X-XSS-Protection", "1; mode=block");
		// 设置 Content-Security-Policy 响应头
		response.setHeader("Content-Security-Policy", "default-src * 'unsafe-inline'");

		String url = request.getRequestURI();
		// clientIp is derived by IpUtil from the request, while serviceIp is the immediate peer
		// address as the servlet container reports it.
		String clientIp = IpUtil.getCliectIp(request);
		// The Ctype header must equal an enum entry's client type for a row to be written, so a
		// request without it produces no log row.
		String type = request.getHeader("Ctype");
		String serviceIp = request.getRemoteAddr();
		LOGGER.info("ARGS:" + Arrays.toString(joinPoint.getArgs()));

		String userId = JWTContextUtil.getCurrentUserId();
		String currentName = JWTContextUtil.getCurrentUserName();
		// The login info supplies the role list; only the first role decides whether anything is
		// logged and which organization is recorded.
		DubboResult<LoginInfoResDTO> result = userServiceApi.getUserLoginInfo(userId);

		// 组织角色
		List<UserRoleInfoDTO> userRoles = result.getData().getUserRoles();
		String orgName = null;
		Long orgId = null;
		// An empty role list or a first role of type COMMON skips logging entirely; otherwise
		// orgId and orgName come from that first role.
		if (userRoles.size() > 0 && !"COMMON".equals(userRoles.get(0).getRoleType())) {
			orgId = userRoles.get(0).getOrganizationId();
			orgName = userRoles.get(0).getOrganizationName();

			// route is the path part of the Referer header, or an empty string when there is none,
			// and is matched by substring against each action's route.
			String route = this.getUri(request);
			Object[] argsList = joinPoint.getArgs();
			String params = "";
			// Only the first controller argument is serialized to JSON and stored; with no
			// arguments params stays an empty string.
			if (argsList.length > 0) {
				params = JSON.toJSONString(argsList[0]);
			}
			// Every enum entry is checked, so several entries matching one request each produce
			// their own row. An entry matches when the referring path contains its route, the
			// request URI equals its monitored interface exactly, and Ctype equals its client
			// type.
			for (UserActionLogEnum action : UserActionLogEnum.values()) {
				if (route.contains(action.getRoute()) && url.equals(action.getMonitorInterface()) && type != null && type.equals(action.getClientType())) {
					String content = action.getActionContent();
					String actionContent = "";

					String actionName = action.getActionName();
					String clientType = action.getClientType();

					// Only the two protocol-book endpoints fill a format template; every other URI
					// stores the action content unchanged.
					switch (url) {
						case "/mastiff/document/sendMediationProtocolBook":
						case "/mastiff/document/saveProtocolBook":
							Map<String, Object> param = JSON.parseObject(params, Map.class);
							String documentType = MapUtils.getString(param, "documentType");
							// documentType picks the label: MEDIATION_BOOK gives the first,
							// NO_DISSENT_MEDIATION_SCHEME the second, UNDISPUTED_FACT the third,
							// and any other value, including a missing one, the final report
							// label; String.format then puts it into the content template.
							String book = "MEDIATION_BOOK".equals(documentType) ? "调解协议书" : "NO_DISSENT_MEDIATION_SCHEME".equals(
									documentType) ? "无异议调解方案" : "UNDISPUTED_FACT".equals(documentType) ? "无争议事实确认协议" : "终结调解报告";
							actionContent = String.format(content, book);
							break;
						default:
							actionContent = content;
							break;
					}

					// Long.valueOf needs a decimal user id and throws NumberFormatException
					// otherwise; the result is recorded as SUCCESS because this advice runs only
					// after a normal return.
					UserActionLogInsertReqDTO dto = UserActionLogInsertReqDTO.builder()
							.userId(Long.valueOf(userId))
							.username(currentName)
							.actionName(actionName)
							.actionCode(action.name())
							.actionContent(actionContent)
							.actionParams(params)
							.serviceIp(serviceIp)
							.clientIp(clientIp)
							.clientType(clientType)
							.orgId(orgId)
							.actionResult("SUCCESS")
							.orgName(orgName)
							.build();
					// The builder DTO is copied into the type the log service accepts; only
					// properties with matching names and compatible types carry over.
					UserActionLogDTO log = new UserActionLogDTO();
					BeanUtils.copyProperties(dto, log);
					iUserActionLogServiceApi.insert(log);
				}
			}
		}

		LOGGER.info("after commit");
	}

	@AfterReturning(returning = "returnObject", pointcut = "allMethodsInPackage()")
	public void afterReturning(JoinPoint joinPoint, Object returnObject) {
		ServletRequestAttributes attributes = (ServletRequestAttributes) RequestContextHolder.getRequestAttributes();
		HttpServletRequest request = attributes.getRequest();
		// getCookies returns null when the request has no cookies, hence the check; the flag is
		// set on the request's own cookie objects.
		Cookie[] cookies = request.getCookies();
		if (cookies != null) {
			for (Cookie cookie : cookies) {
				cookie.setHttpOnly(true);
			}
		}
		LOGGER.info("afterReturning");
		// The elapsed milliseconds depend on startTime having been set by around earlier in the
		// same call.
		endTime = System.currentTimeMillis();
		LOGGER.info(String.valueOf(endTime - startTime));
	}

	public String getUri(final HttpServletRequest request) {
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
			}
			else {
				uri = url.split("[?]")[0].split(http.concat("://").concat(ip).concat(":").concat(port))[1];
			}
		}
		else {
			if ("80".equals(port)) {
				uri = url.split(url.split(":")[0].concat("://").concat(ip))[1];
			}
			else {
				uri = url.split(http.concat("://").concat(ip).concat(":").concat(port))[1];
			}
		}
		return uri;
	}

	/**
	 * Only logs; the exception keeps propagating, and no audit row is written because commit runs
	 * only on normal return.
	 */
	@AfterThrowing("allMethodsInPackage()")
	public void afterThrowing() {
		LOGGER.info("afterThrowing afterThrowing  rollback");
	}

	@Around("allMethodsInPackage()")
	public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
		// Recorded before the controller runs so afterReturning can compute the duration.
		startTime = System.currentTimeMillis();
		try {
			LOGGER.info("方法环绕start...around");
			return joinPoint.proceed();
		}
		catch (Throwable e) {
			// The same Throwable is rethrown after printing, so callers and after-throwing advice
			// still see the original exception.
			e.printStackTrace();
			throw e;
		}
		finally {
			LOGGER.info("方法环绕end...around");
		}
	}
}
