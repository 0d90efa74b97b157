/*
 * Blocks requests whose SaaS platform has expired before they reach the rest of the filter chain.
 * Each request's "appname" header goes to SaasPlatformService.judgePlatformTimeOut. An answer of
 * "NO" or "ERROR" ends the request with a JSON failure result, and any other answer passes the
 * request on. The failure body is written by writeRespone, which adds cross-origin headers and,
 * for some POST requests, runs the JSON through SM4Utils before sending. The service is injected
 * by Spring or, failing that, looked up in init.
 */
package com.dravivan.odr.peace.statistics.crypt;

import com.alibaba.fastjson.JSON;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.APIResultCode;
import com.dravivan.odr.peace.statistics.common.enums.ErrorCode;
import com.dravivan.odr.peace.statistics.crypt.sm4.SM4Utils;
import com.dravivan.odr.peace.statistics.service.saas.SaasPlatformService;

import java.io.IOException;
import java.nio.charset.StandardCharsets;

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

/**
 * SaaS平台有效期校验过滤器
 *
 */
@Component
@WebFilter(urlPatterns = "/*", filterName = "authFilter")
@Order(1)
public class SassPlatformAuthFilter implements Filter {

    private static final Logger log = LoggerFactory.getLogger(SassPlatformAuthFilter.class);

    /**
     * Stays null when the container builds the filter without Spring injection, and init then
     * fills it.
     */
    @Autowired
    private SaasPlatformService saasPlatformService = null;

    /**
     * Looks the service up in the web application context only when the field is still null, so an
     * injected bean is kept. If no context is found, the field stays as it was.
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
        ServletContext sc = filterConfig.getServletContext();
        WebApplicationContext cxt = WebApplicationContextUtils.getWebApplicationContext(sc);
        if (cxt != null && saasPlatformService == null) {
            saasPlatformService = cxt.getBean(SaasPlatformService.class);
        }
    }

    /**
     * The "cType" header is read only so that writeRespone can choose the response format. For
     * example, when judgePlatformTimeOut returns "NO", the filter writes SAAS_PLATFORM_TIME_OUT
     * and returns without calling the chain.
     */
    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse,
            FilterChain filterChain) throws IOException, ServletException {
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        String appname = request.getHeader("appname");
        String cType = request.getHeader("cType");
        log.info("---------------appName---------------" + appname);
        String boo = saasPlatformService.judgePlatformTimeOut(appname);
        log.info("---------------boo---------------" + boo);
        // Both failure branches return, so the chain never runs on a response whose stream
        // writeRespone has already closed.
        if ("NO".equals(boo)) {
            writeRespone(request, response, ErrorCode.SAAS_PLATFORM_TIME_OUT,
                    ErrorCode.SAAS_PLATFORM_TIME_OUT.desc(), appname, cType);
            return;
        } else if ("ERROR".equals(boo)) {
            writeRespone(request, response, ErrorCode.UNEXCEPTED, ErrorCode.UNEXCEPTED.desc(),
                    appname, cType);
            return;
        }
        filterChain.doFilter(request, response);
    }

    /**
     * Holds no resources, so there is nothing to release.
     */
    @Override
    public void destroy() {

    }

    /**
     * Allow-Headers and Allow-Methods echo the request's own requested headers and method, and the
     * origin is "*", so a browser caller from any origin can read the error.
     */
    private void writeRespone(HttpServletRequest request, HttpServletResponse response,
            APIResultCode code, String message, String appname, String cType) throws IOException {
        response.setContentType("application/json;charset=utf-8");
        response.addHeader("Access-Control-Allow-Origin", "*");
        response.addHeader("Access-Control-Allow-Headers",
                request.getHeader("Access-Control-Request-Headers"));
        response.addHeader("Access-Control-Allow-Methods", request.getMethod());
        response.addHeader("Access-Control-Max-Age", "3600");
        APIResult data = APIResult.failed(code, message);
        String str = JSON.toJSONString(data);
        String strChange = null;
        ServletOutputStream stream = response.getOutputStream();
        // For GET requests with cType "PC" or "wechat", all three branches below leave the body as
        // plain JSON, whatever the appname.
        if (("PC".equals(cType) || ("wechat".equals(cType))) && "GET".equals(request.getMethod())
                && ("weitingshenah".equals(appname) || "weitingshenfj".equals(appname)
                || "weitingshenhubei".equals(appname) || "weitingshenhubeizz".equals(appname))) {
            strChange = str;
        } else {
            if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
                    || "weitingshenhubeizz".equals(appname)) && ("PC".equals(cType)
                    || ("wechat".equals(cType))) && "GET".equals(request.getMethod())) {
                strChange = str;
            } else if (("PC".equals(cType) || ("wechat".equals(cType)))
                    && "GET".equals(request.getMethod())) {
                strChange = str;
            }
        }
        // Only POSTs from the three listed appnames with cType "PC" or "wechat" can get the
        // SM4Utils form. POSTs from other appnames with those cTypes get plain JSON.
        if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
                || "weitingshenhubeizz".equals(appname)) && ("PC".equals(cType)
                || ("wechat".equals(cType))) && "POST".equals(request.getMethod())) {
            // For example, appname "weitingshenhubei" with cType "PC" posting to
            // "/dataStatistics/hubei/dataStatisticsExport" gets plain JSON. The same POST to any
            // other URI gets the output of SM4Utils.encryptDataCbc.
            if (("/dataStatistics/dataStatisticsExport".equals(request.getRequestURI()))
                    || ("/dataStatistics/hubei/dataStatisticsExport".equals(request.getRequestURI()))
                    || ("/dataStatistics/meeting/meetingDataExport".equals(request.getRequestURI()))) {
                strChange = str;
            } else {
                try {
                    strChange = SM4Utils.encryptDataCbc(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else if (("PC".equals(cType) || ("wechat".equals(cType))) && "POST".equals(
                request.getMethod())) {
            strChange = str;
        }
        log.info("----------------strChange-----------------" + strChange);
        // The chosen body is written as UTF-8, matching the charset set in the content type, and
        // the stream is then flushed and closed.
        stream.write(strChange.getBytes(StandardCharsets.UTF_8));
        stream.flush();
        stream.close();
    }
}
