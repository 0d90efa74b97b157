/*
 * Encrypts the bodies of most POST responses with SM4 in CBC mode before they reach the client.
 * GET requests, requests with a cType header of WECHAT, and a fixed list of exact POST URIs pass
 * through untouched. Every other request is wrapped in CustomHttpServletRequestWrapper. A POST
 * that is not a download path also gets a CustomHttpServletResponseWrapper, which buffers what the
 * chain writes. That buffer is then encrypted and written to the real response. @Order(1) places
 * this filter first among Spring-ordered filters.
 */
package com.dravivan.odr.mastiff.filter;

import com.dravivan.odr.mastiff.util.CustomHttpServletRequestWrapper;
import com.dravivan.odr.mastiff.util.CustomHttpServletResponseWrapper;
import com.dravivan.odr.referee.util.sm4util.SM4Utils;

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

    public AesFilter() {
    }

    public void init(FilterConfig filterConfig) throws ServletException {

    }

    public void destroy() {

    }

    /**
     * Routing depends on the method and the URI. For example, a POST to /mastiff/thirdParty/case
     * passes unchanged. A POST to any other non-download URI comes back encrypted. A PUT gets only
     * the request wrapper.
     */
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;
        String cType = request.getHeader("cType");
        // WeChat clients and all GET requests skip both wrapping and encryption.
        if ("WECHAT".equals(cType) || "GET".equals(request.getMethod())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if ("POST".equals(request.getMethod()) && ("/mastiff/signature/confirmSignature".equals(request.getRequestURI()) ||
                "/mastiff/thirdParty/checkResult".equals(request.getRequestURI()) ||
                "/mastiff/thirdParty/getDisputeCode".equals(request.getRequestURI()) ||
                "/mastiff/thirdParty/judicialConfirmResult".equals(request.getRequestURI()) ||
                "/mastiff/thirdParty/case".equals(request.getRequestURI()) ||
                "/mastiff/encryptData/setData".equals(request.getRequestURI()) ||
                "/mastiff/intranetPush/listTablePushTime".equals(request.getRequestURI()) ||
                "/mastiff/subsidy/export".equals(request.getRequestURI()) ||
                "/mastiff/intranetPush/pushCase".equals(request.getRequestURI()))
        ) {
            // These URIs are compared with getRequestURI, which includes the context path, so they
            // match only the exact string.
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }
        // Any request that reaches this line gets the request wrapper, whatever its method.
        CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
        // A lastIndexOf result of -1 means the URI does not contain the download path anywhere, so
        // those endpoints keep their raw output stream.
        if ("POST".equals(request.getMethod()) && request.getRequestURI().lastIndexOf("/mastiff/lawCaseDossier/dossierDownload") == -1 &&
                request.getRequestURI().lastIndexOf("/mastiff/thirdParty/fileDownload") == -1 &&
                request.getRequestURI().lastIndexOf("/mastiff/lawCaseDossier/archiveDownload") == -1 &&
                request.getRequestURI().lastIndexOf("/mastiff/lawCaseDossier/dossierTemplateDownload") == -1
        ) {
            // The wrapper captures the downstream body so it can be replaced with ciphertext after
            // the chain returns.
            CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
            filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
            byte[] content = customHttpServletResponseWrapper.getContent();
            // An empty body leaves the response untouched.
            if (content.length > 0) {
                String str = new String(content, "UTF-8");
                String strChange = null;
                try {
                    // The body is decoded as UTF-8 before encryption.
                    strChange = SM4Utils.encryptDataCbc(str);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // The content length is set from the character count of the encrypted string.
                servletResponse.setContentLength(strChange.length());
                ServletOutputStream out = servletResponse.getOutputStream();
                out.write(strChange.getBytes());
                out.flush();
            }
        } else {
            // Download URIs and non-POST methods use the real response, so their output is sent as
            // written, without encryption.
            filterChain.doFilter(customHttpServletRequestWrapper, response);
        }
    }
}
