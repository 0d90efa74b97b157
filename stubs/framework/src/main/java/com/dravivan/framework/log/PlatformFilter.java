// Replaces the maker's shared framework library class PlatformFilter.
package com.dravivan.framework.log;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.context.CTypeContextHolder;
import com.dravivan.framework.util.RequestIdUtils;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import java.io.IOException;

/**
 * Web filter: puts the request's "appName" and "cType" headers into their context holders and
 * gives the request an id (header "requestId" or a new one) for the time of the request.
 */
public class PlatformFilter implements Filter {

    @Override
    public void doFilter(ServletRequest request, ServletResponse response, FilterChain chain)
            throws IOException, ServletException {
        HttpServletRequest http = (HttpServletRequest) request;
        String requestId = http.getHeader("requestId");
        RequestIdUtils.setRequestId(requestId == null || requestId.isEmpty()
                ? RequestIdUtils.generateDefaultRequestId() : requestId);
        AppNameContextHolder.setAppName(http.getHeader("appName"));
        CTypeContextHolder.setCType(http.getHeader("cType"));
        try {
            chain.doFilter(request, response);
        } finally {
            AppNameContextHolder.clear();
            CTypeContextHolder.clear();
            RequestIdUtils.removeRequestId();
        }
    }
}
