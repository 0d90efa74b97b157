/*
 * Servlet filter registered for every path; it passes each request down the chain exactly once and
 * decides per request whether to wrap it. GET requests, and requests whose ctype, appname or
 * method do not match, go through unwrapped. A POST from one of the listed appname values with
 * ctype PC or wechat, to either of two URIs, runs with wrapped request and response. The body from
 * the response wrapper is then encrypted with SM4Utils.encryptDataCbc and written to the real
 * response.
 */
package com.dravivan.odr.usergateway.filter;

import com.dravivan.odr.usergateway.common.utils.sm4.CustomHttpServletRequestWrapper;
import com.dravivan.odr.usergateway.common.utils.sm4.CustomHttpServletResponseWrapper;
import com.dravivan.odr.usergateway.common.utils.sm4.SM4Utils;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

@Component
@WebFilter(urlPatterns = "/*", filterName = "aesFilter")
@Order(1)
public class AesFilter implements Filter {
	private static final Logger log = LoggerFactory.getLogger(AesFilter.class);
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {
	}

	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
			throws IOException, ServletException {
		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		String cType = request.getHeader("ctype");
		String appname = request.getHeader("appname");
		log.info("----------------post路径-----------------" + request.getRequestURI());
		// The first two branches do nothing themselves and fall through to the GET check below,
		// which forwards the request; only the third branch forwards and returns early.
		if (("PC".equals(cType) || "wechat".equalsIgnoreCase(cType)) && "GET".equals(request.getMethod())
				&& ("weitingshenah".equals(appname) || "weitingshenfj".equals(appname)
						|| "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname))) {
			// 由下方的GET分支放行
		} else if (("weitingshen".equals(appname) || "weitingshenhubeizz".equals(appname)
				|| "donghufangkeyuyue".equals(appname) || "suqianodr".equals(appname))
				&& ("PC".equals(cType) || "wechat".equalsIgnoreCase(cType)) && "GET".equals(request.getMethod())) {
			String[] split = request.getRequestURI().split("/");
			// 由下方的GET分支放行
		} else if (("PC".equals(cType) || "wechat".equalsIgnoreCase(cType)) && "GET".equals(request.getMethod())) {

			filterChain.doFilter(request, response);
			return;
		}
		// For a GET this is the only chain call, unless the early return above already forwarded
		// it, because the POST and non-GET checks below are both false for GET.
		if ("GET".equals(request.getMethod())) {
			filterChain.doFilter(servletRequest, servletResponse);
		}
		// Appname, ctype and method must all match. For example, appname suqianodr with ctype
		// WeChat and POST qualifies because ctype is compared case-insensitively against wechat,
		// but ctype pc fails the case-sensitive PC check.
		if (("weitingshen".equals(appname) || "weitingshenhubeizz".equals(appname)
				|| "donghufangkeyuyue".equals(appname) || "suqianodr".equals(appname))
				&& ("PC".equals(cType) || "wechat".equalsIgnoreCase(cType)) && "POST".equals(request.getMethod())) {
			log.info("----------------post进来了-----------------" + request.getRequestURI());
			String[] split = request.getRequestURI().split("/");
			if ("/userGateway/servicePerson/getAssistMediatorListPage".equals(request.getRequestURI()) || "/userGateway/backstageOrganization/listBackstageOrganization".equals(request.getRequestURI())) {
				log.info("----------------post拦截-----------------" + request.getRequestURI());
				CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
				CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
				filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
				// When getContent returns no bytes, the block below is skipped and nothing is
				// written to servletResponse.
				byte[] content = customHttpServletResponseWrapper.getContent();
				// 最终返回的内容
				if (content.length > 0) {
					String str = new String(content, "UTF-8");
					String strChange = null;
					try {
						strChange = SM4Utils.encryptDataCbc(str);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// The length and the bytes both come from the encrypted string, and they go to
					// the original servletResponse rather than to the wrapper.
					servletResponse.setContentLength(strChange.length());
					ServletOutputStream out = servletResponse.getOutputStream();
					out.write(strChange.getBytes());
					out.flush();
				}

			} else {
				filterChain.doFilter(servletRequest, servletResponse);
			}
		} else if (!"GET".equals(request.getMethod())) {
			filterChain.doFilter(servletRequest, servletResponse);
		}

	}

	@Override
	public void destroy() {
	}
}
