/*
 * Servlet filter that uses the ctype and appname headers, the HTTP method and the URI to choose
 * between passing a request through unchanged and buffering the response so it can be replaced by
 * its SM4Utils.encryptDataCbc form. Branches are tested top to bottom, and each path makes exactly
 * one chain call before returning. Encrypting paths hand the chain a
 * CustomHttpServletResponseWrapper, then read its content back after the chain returns.
 */
package com.dravivan.odr.peace.statistics.crypt;

import com.dravivan.odr.peace.statistics.crypt.sm4.CustomHttpServletRequestWrapper;
import com.dravivan.odr.peace.statistics.crypt.sm4.CustomHttpServletResponseWrapper;
import com.dravivan.odr.peace.statistics.crypt.sm4.SM4Utils;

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
@Order(2)
public class AesFilter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(AesFilter.class);
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {
    }
    /**
     * Requests that match no branch, such as a missing ctype header or a PUT, pass through
     * untouched.
     */
    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        
        // Either header may be null, so each comparison calls equals on the literal and a missing
        // header simply fails to match.
        String cType = request.getHeader("ctype");
        String appname = request.getHeader("appname");
         
        //此处判断对入口实行加解密
        if(("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod()) && (
                "weitingshenah".equals(appname) || "weitingshenfj".equals(appname) ||
                "weitingshenhubei".equals(appname) || "weitingshenhainan".equals(appname) ||
                "weitingshenhubeizz".equals(appname))) {
            // Because weitingshenhubei, weitingshenhainan and weitingshenhubeizz GETs from PC or
            // wechat are caught here, the GET encryption below is reached only by appname
            // weitingshen.
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else {
            // Non-GET requests from these apps fall through this block to the POST handling
            // further down.
            if("weitingshen".equals(appname) || "weitingshenhubei".equals(appname) || "weitingshenhainan".equals(appname) ||
               "weitingshenhubeizz".equals(appname)) {
                if(("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {
                    //response不可重复读，用包装类缓存响应内容，加密后重新写出并设置Content-Length
                    CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
                    filterChain.doFilter(request, customHttpServletResponseWrapper);    
                    // The content is read after the chain returns, so it holds everything the
                    // handler wrote; when it is empty nothing is written to the real response,
                    // which then has no body.
                    byte[] content = customHttpServletResponseWrapper.getContent();
                    if(content.length > 0){
                        String body = new String(content, "UTF-8");
                        String strChange = null;
                        try {
                            strChange = SM4Utils.encryptDataCbc(body);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The encrypted text goes to the original response, not to the wrapper
                        // that captured the plain body.
                        servletResponse.setContentLength(strChange.length());
                        ServletOutputStream out = servletResponse.getOutputStream();
                        out.write(strChange.getBytes());
                        out.flush();
                    }  
                    return;
                }
            }
            if (("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {
                filterChain.doFilter(request, response);
                return;
            }
        }
      // Covers POSTs with ctype PC or wechat from these four apps; weitingshenah and weitingshenfj
      // POSTs are not included and pass through unencrypted below.
      if(("weitingshen".equals(appname) || "weitingshenhubei".equals(appname) || "weitingshenhainan".equals(appname) ||
          "weitingshenhubeizz".equals(appname)) && ("PC".equals(cType) || "wechat".equals(cType)) && "POST".equals(request.getMethod())) {
          log.info("in post: " + request.getRequestURI() + ", " + appname);
          //导出接口不做加密处理
          if("/dataStatistics/dataStatisticsExport".equals(request.getRequestURI())
              || "/dataStatistics/hubei/dataStatisticsExport".equals(request.getRequestURI())
              || "/dataStatistics/hubei/exportTrialDuration".equals(request.getRequestURI())
              || "/dataStatistics/meeting/meetingDataExport".equals(request.getRequestURI())) {
              // The match is on the exact request URI, so a context path or a trailing slash would
              // send these exports to the encrypting branch instead.
              filterChain.doFilter(servletRequest, servletResponse);
          } else {
              // The request goes down the chain inside CustomHttpServletRequestWrapper rather than
              // as received, and the response wrapper buffers output as in the GET path.
              CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
              CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
              filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
              byte[] content = customHttpServletResponseWrapper.getContent();
              if(content.length > 0){
                  String body = new String(content, "UTF-8");
                  String strChange = null;
                  try {
                      strChange = SM4Utils.encryptDataCbc(body);
                  } catch (Exception e) {
                      e.printStackTrace();
                  }
                  // Logs the whole encrypted body at info level for every encrypted POST.
                  log.info("in post strChange: " + strChange); 
                  servletResponse.setContentLength(strChange.length());
                  ServletOutputStream out = servletResponse.getOutputStream();
                  out.write(strChange.getBytes());
                  out.flush();
              }
          }
          return;
        }
        //此处判断对入口实行加解密
        if(("PC".equals(cType) || "wechat".equals(cType)) && "POST".equals(request.getMethod())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
          }
        // Also reached by POSTs whose ctype is neither PC nor wechat.
        filterChain.doFilter(servletRequest, servletResponse);
    }
     
    @Override
    public void destroy() {
    }
}
