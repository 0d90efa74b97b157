/*
 * Gates every request on whether the SaaS platform named by the appname header is still
 * authorized, by asking SaasPlatformService.judgePlatformTimeOut. The chain continues only when
 * that call returns true. Otherwise the filter returns without calling the chain or writing
 * anything. @Order(1) places it before the order-2 AesFilter, so a rejected request never reaches
 * AesFilter or any controller.
 */
package com.dravivan.odr.peace.filter;

import com.dravivan.odr.peace.service.saas.SaasPlatformService;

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
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.core.annotation.Order;
import org.springframework.stereotype.Component;

/**
 * 判断saas平台是否到期,如果到期则不在授权
 */
@Component
@WebFilter(urlPatterns = "/*", filterName = "authFilter")
@Order(1)
public class SassPlatformAuthFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(SassPlatformAuthFilter.class);

    @Autowired
    private SaasPlatformService saasPlatformService;

    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws ServletException, IOException {

        HttpServletResponse response = (HttpServletResponse) servletResponse;
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        String appName = request.getHeader("appname");
        log.info("---------------appName---------------" + appName);
        // The header value goes to the service as-is; it is null when the appname header is
        // absent.
        Boolean boo = saasPlatformService.judgePlatformTimeOut(appName);
        log.info("---------------boo---------------" + String.valueOf(boo));
        // When the result is false, the request ends here with whatever the container sends by
        // default, because no status or body is set.
        if (boo){
            filterChain.doFilter(request,response);
        }
    }

    @Override
    public void destroy() {

    }
}
