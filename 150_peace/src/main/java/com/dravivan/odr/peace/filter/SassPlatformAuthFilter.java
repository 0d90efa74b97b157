/*
 * Intercepts every request to the service and only blocks login calls whose SaaS platform check
 * fails. doFilter lets requests to four listed path prefixes through, asks SaasPlatformService to
 * judge any URI containing "userLogin", and on a "NO" or "ERROR" answer calls writeRespone instead
 * of continuing the chain. writeRespone builds a JSON failure result with CORS headers. Depending
 * on the appname and cType headers, the HTTP method and the URI, it sends that body as plain JSON
 * or encrypted through SM4Utils.
 */
package com.dravivan.odr.peace.filter;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.APIResultCode;
import com.dravivan.odr.peace.common.enums.ErrorCode;
import com.dravivan.odr.peace.common.utils.sm4.SM4Utils;
import com.dravivan.odr.peace.service.saas.SaasPlatformService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

@Component
@WebFilter(urlPatterns = "/*", filterName = "authFilter")
@Order(1)
public class SassPlatformAuthFilter implements Filter {

	private static final Logger log = LoggerFactory.getLogger(SassPlatformAuthFilter.class);
	/**
	 * Matched against the first two path segments only, so "/peace/file/upload" splits to ["",
	 * "peace", "file", "upload"], rebuilds as "/peace/file" and is let through.
	 */
	private List<String> uriList = Arrays.asList("/peace/signature", "/peace/thirdParty", "/peace/file", "/peace/sign");

	@Autowired
	private SaasPlatformService saasPlatformService;

	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
		ServletContext sc = filterConfig.getServletContext();
		WebApplicationContext cxt = WebApplicationContextUtils.getWebApplicationContext(sc);
		// Falls back to looking up the bean in the web application context when field injection
		// left the service null, so doFilter can still call it.
		if (cxt != null && saasPlatformService == null) {
			saasPlatformService = (SaasPlatformService) cxt.getBean(SaasPlatformService.class);
		}
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
			throws ServletException, IOException {
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		String appname = request.getHeader("appname");
		String cType = request.getHeader("cType");
		String[] split = request.getRequestURI().split("/");
		// The leading slash yields an empty first element, so at least three elements are needed
		// to read two segments; "/peace" gives ["", "peace"] and is not matched here.
		if (split.length > 2 && this.uriList.contains("/" + split[1] + "/" + split[2])) {
			filterChain.doFilter(request, response);
			return;
		}
		// A substring test, so any URI with "userLogin" anywhere, such as
		// "/peace/user/userLoginByMobile", is checked.
		if (request.getRequestURI().contains("userLogin")) {
			log.info("---------------appName---------------" + appname);
			String boo = saasPlatformService.judgePlatformTimeOut(appname);
			log.info("---------------boo---------------" + boo);
			// Only the exact strings "NO" and "ERROR" stop the request; any other answer,
			// including null, falls through to the chain.
			if ("NO".equals(boo)) {
				writeRespone(request, response, ErrorCode.SAAS_PLATFORM_TIME_OUT,
						ErrorCode.SAAS_PLATFORM_TIME_OUT.desc(), appname, cType);
				return;
			} else if ("ERROR".equals(boo)) {
				writeRespone(request, response, ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc(), appname, cType);
				return;
			}
		}

		filterChain.doFilter(request, response);
	}

	@Override
	public void destroy() {

	}

	private void writeRespone(HttpServletRequest request, HttpServletResponse response, APIResultCode code,
			String message, String appname, String cType) throws IOException {
		response.setContentType("application/json;charset=utf-8");
		response.addHeader("Access-Control-Allow-Origin", "*");
		// Echoes the preflight's requested headers and the current method so a cross-origin client
		// can read the error body.
		response.addHeader("Access-Control-Allow-Headers", request.getHeader("Access-Control-Request-Headers"));
		response.addHeader("Access-Control-Allow-Methods", request.getMethod());
		response.addHeader("Access-Control-Max-Age", "3600");
		APIResult data = APIResult.failed(code, message);
		String str = JSON.toJSONString(data);
		String strChange = null;
		ServletOutputStream stream = response.getOutputStream();
		// The GET chain sets the body and the POST chain below may set it again. An appname listed
		// in both the first and second conditions, such as "weitingshenhubei", takes the first
		// plain branch, so only "weitingshen" reaches GET encryption.
		if (("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())
				&& ("weitingshenah".equals(appname) || "weitingshenfj".equals(appname)
						|| "weitingshenhubei".equals(appname) || "weitingshenhubeizz".equals(appname)
                        || "donghufangkeyuyue".equals(appname))) {
			strChange = str;
		} else if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
				|| "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname))
				&& ("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {
			String[] split = request.getRequestURI().split("/");
			// For "weitingshen" GET requests, URIs whose first two segments are signature,
			// thirdParty or file stay plain; every other URI is encrypted.
			if ("/peace/signature".equals("/" + split[1] + "/" + split[2])
					|| "/peace/thirdParty".equals("/" + split[1] + "/" + split[2])
					|| "/peace/file".equals("/" + split[1] + "/" + split[2])) {
				strChange = str;
			} else {
				try {
					// On an encryption exception the stack trace is printed and the body is left
					// unset.
					strChange = SM4Utils.encryptDataCbc(str);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		} else if (("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {
			strChange = str;
		} else if ("GET".equals(request.getMethod())) {
			strChange = str;
		}
		// For these four appnames with a PC or wechat POST, the listed exact URIs and any
		// "/peace/thirdParty" prefix get plain JSON. For example, "/peace/user/userLoginByMobile"
		// is sent plain while "/peace/user/userLogin" is encrypted.
		if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
				|| "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname))
				&& ("PC".equals(cType) || "wechat".equals(cType)) && "POST".equals(request.getMethod())) {
			log.info("----------------post进来了-----------------" + request.getRequestURI());
			String[] split = request.getRequestURI().split("/");
			if ("/peace/user/userLoginByMobile".equals(request.getRequestURI())
					|| "/peace/user/userLoginByMobileNew".equals(request.getRequestURI())
					|| "/peace/user/getWechatMobilePhoneByCode".equals(request.getRequestURI())
					|| "/peace/user/userLoginByCode".equals(request.getRequestURI())
					|| "/peace/user/userLoginByCodeNew".equals(request.getRequestURI())
					|| "/peace/user/updatePwd".equals(request.getRequestURI())
					|| "/peace/file/downloadAttachment".equals(request.getRequestURI())
					|| "/peace/caseCause/likeAll".equals(request.getRequestURI())
					|| "/dataStatistics/hubei/dataStatisticsExport".equals(request.getRequestURI())
					|| "/peace/clerkOpinion/clerkConfirm".equals(request.getRequestURI())
					|| "/peace/mediationRoomMicro/pushMediationRoomMicro".equals(request.getRequestURI())
					|| "/peace/mediationRoomMicro/pushMediationRoomMicro1".equals(request.getRequestURI())
					|| "/peace/thirdParty".equals("/" + split[1] + "/" + split[2])
					|| "/dataStatistics/meeting/meetingDataExport".equals(request.getRequestURI())) {
				strChange = str;
			} else {
				try {
					strChange = SM4Utils.encryptDataCbc(str);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
			log.info("----------------post拦截-----------------" + request.getRequestURI());
		} else if (("PC".equals(cType) || "wechat".equals(cType)) && "POST".equals(request.getMethod())) {
			strChange = str;
		}
		log.info("----------------strChange-----------------" + strChange);
		// The body is written as UTF-8 and the stream is closed, ending the response since the
		// filter chain is not continued after this call.
		stream.write(strChange.getBytes(StandardCharsets.UTF_8));
		stream.flush();
		stream.close();
	}

}
