/*
 * Decrypts the body of one kind of request before the rest of the application sees it. Each
 * request passes through doFilter. When the appName header names the HUAIANODR app and the URI
 * contains /arbit/suit/getFiles, the request is wrapped in HuaiAnHttpServletRequestWrapper with
 * the configured AES key, so later readers of the input stream get decrypted text. Every other
 * request continues unchanged.
 */
package com.dravivan.odr.arbitration.filter;

import com.dravivan.framework.enums.AppNameEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.arbitration.http.HuaiAnHttpServletRequestWrapper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.annotation.WebFilter;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.core.annotation.Order;

@WebFilter(urlPatterns = "/*", filterName = "huaiAnFilter")
@Order(1)
public class HuaiAnRequestFilter implements Filter {

	private static final Logger log = LoggerFactory.getLogger(HuaiAnRequestFilter.class);

	/**
	 * AES key from the huaian.aes-key property, passed to each wrapper created here.
	 */
	@Value("${huaian.aes-key}")
	private String key;

	/* (non-Javadoc)
	 * @see javax.servlet.Filter#init(javax.servlet.FilterConfig)
	 */
	@Override
	public void init(FilterConfig filterConfig) throws ServletException {}

	/* (non-Javadoc)
	 * @see javax.servlet.Filter#doFilter(javax.servlet.ServletRequest, javax.servlet.ServletResponse, javax.servlet.FilterChain)
	 */
	@Override
	public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {

		log.info("进行HuaiAnRequestFilter拦截器中..........");

		HttpServletRequest request = (HttpServletRequest) servletRequest;
		HttpServletResponse response = (HttpServletResponse) servletResponse;
		
		log.info("进行HuaiAnRequestFilter拦截器，请求路径为:{}..........", request.getRequestURI());

		String appName = request.getHeader("appName");

		// All three tests must hold. lastIndexOf != -1 only checks that the URI contains the path,
		// so /x/arbit/suit/getFiles matches as well as /arbit/suit/getFiles, and the header
		// comparison ignores case.
		if(StringUtils.isNotEmpty(appName) && (AppNameEnums.HUAIANODR.name().equalsIgnoreCase(appName) && request.getRequestURI().lastIndexOf("/arbit/suit/getFiles")!=-1)) {
			//替换requst ,进行解密
			HuaiAnHttpServletRequestWrapper customHttpServletRequestWrapper = new HuaiAnHttpServletRequestWrapper(request, key);
			log.info("命中淮安特定接口解密..........");
			filterChain.doFilter(customHttpServletRequestWrapper, response);
			// Returning here keeps the chain from being invoked a second time with the unwrapped
			// request.
			return;
		}
		log.info("HuaiAnRequestFilter不进行特殊处理.........");
		filterChain.doFilter(request, response);
						
	}

	/* (non-Javadoc)
	 * @see javax.servlet.Filter#destroy()
	 */
	@Override
	public void destroy() {}

}
