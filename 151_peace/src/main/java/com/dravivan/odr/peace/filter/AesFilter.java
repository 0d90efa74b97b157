/*
 * Encrypts response bodies with SM4 in CBC mode for chosen combinations of the appname header, the
 * ctype header and the HTTP method, and lets all other traffic pass unchanged. The checks run in a
 * fixed order: a GET bypass for one set of apps, GET encryption for another set, a plain GET pass,
 * POST encryption with a URI whitelist, and a final pass for any other non-GET request. To
 * encrypt, it lets the chain write into CustomHttpServletResponseWrapper, reads the captured
 * bytes, and writes the SM4Utils ciphertext to the real response. On encrypted POSTs the request
 * is also wrapped in CustomHttpServletRequestWrapper. @Order(2) places it after the order-1
 * filter.
 */
package com.dravivan.odr.peace.filter;

import com.dravivan.odr.peace.common.utils.sm4.CustomHttpServletRequestWrapper;
import com.dravivan.odr.peace.common.utils.sm4.CustomHttpServletResponseWrapper;
import com.dravivan.odr.peace.common.utils.sm4.SM4Utils;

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

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest)servletRequest;
        HttpServletResponse response = (HttpServletResponse)servletResponse;
        // ctype values are compared case-sensitively against exactly "PC" and "wechat".
        String cType = request.getHeader("ctype");
        String appname = request.getHeader("appname");
        log.info("----------------post路径-----------------" + request.getRequestURI());

        // Three appname values appear in both this list and the next branch's list. They match
        // here first, so the GET encryption branch below is only ever reached with appname
        // "weitingshen".
        if (("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod()) &&
                ("weitingshenah".equals(appname) || "weitingshenfj".equals(appname) ||
                        "weitingshenhubei".equals(appname) || "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname))) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }
        //如果是微庭审的
        if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
                || "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname)) &&
                ("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {

            // For "/peace/file/x", split gives ["", "peace", "file", "x"], so split[1] and
            // split[2] rebuild the first two path segments as "/peace/file".
            String[] split = request.getRequestURI().split("/");
            //如果URl匹配，那么不用拦截，直接放行
            if ("/peace/signature".equals("/" + split[1] + "/" + split[2]) ||
                   "/peace/thirdParty".equals("/" + split[1] + "/" + split[2]) ||
                   "/peace/file".equals("/" + split[1] + "/" + split[2])) {
                filterChain.doFilter(request, response);
                return;
            } else {
                // The chain writes into this wrapper rather than the real response, so the
                // plaintext can be captured before encrypting.
                CustomHttpServletResponseWrapper customHttpServletResponseWrapper =
                        new CustomHttpServletResponseWrapper(response);
                filterChain.doFilter(request, customHttpServletResponseWrapper);
                byte[] content = customHttpServletResponseWrapper.getContent();
                // An empty body writes nothing to the real response, and the method still returns.
                if (content.length > 0) {
                    String str = new String(content, "UTF-8");
                    String strChange = null;
                    try {
                        strChange = SM4Utils.encryptDataCbc(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // The content length is set from the ciphertext string, and the bytes are
                    // written straight to the original response.
                    servletResponse.setContentLength(strChange.length());
                    ServletOutputStream out = servletResponse.getOutputStream();
                    out.write(strChange.getBytes());
                    out.flush();
                }
                return;
            }
        }
        // Any other GET from PC or wechat, whatever its appname, passes through unencrypted.
        if (("PC".equals(cType) || "wechat".equals(cType)) && "GET".equals(request.getMethod())) {
            filterChain.doFilter(request, response);
            return;
        }
        // There is no return here. A GET then fails both the POST check and the non-GET check
        // below, so the chain still runs only once.
        if ("GET".equals(request.getMethod())) {
            filterChain.doFilter(request, response);
        }
        // This is the POST counterpart of the GET encryption branch, for the same four appname
        // values and the same ctype values.
        if (("weitingshen".equals(appname) || "weitingshenhubei".equals(appname)
                || "weitingshenhubeizz".equals(appname) || "donghufangkeyuyue".equals(appname)) &&
                ("PC".equals(cType) || "wechat".equals(cType)) && "POST".equals(request.getMethod())) {

            log.info("----------------post进来了-----------------" + request.getRequestURI());
            //以下请求不走拦截
            String[] split = request.getRequestURI().split("/");

            // These exact URIs, plus anything under "/peace/thirdParty", pass through with neither
            // request wrapping nor response encryption.
            if ("/peace/user/userLoginByMobile".equals(request.getRequestURI())
                    || "/peace/user/userLoginByMobileNew".equals(request.getRequestURI())
                    || "/peace/user/userLoginByWechat".equals(request.getRequestURI())
                    || "/peace/user/userLoginByBindingWechat".equals(request.getRequestURI())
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
                filterChain.doFilter(servletRequest, servletResponse);
                return;
            } else {
                log.info("----------------post拦截-----------------" + request.getRequestURI());
                // The request wrapper is passed down the chain in place of the original request,
                // and the response wrapper captures output for encryption.
                CustomHttpServletRequestWrapper customHttpServletRequestWrapper =
                        new CustomHttpServletRequestWrapper(request);
                CustomHttpServletResponseWrapper customHttpServletResponseWrapper =
                        new CustomHttpServletResponseWrapper(response);
                filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);
                byte[] content = customHttpServletResponseWrapper.getContent();
                if (content.length > 0) {
                    String str = new String(content, "UTF-8");
                    String strChange = null;
                    try {
                        strChange = SM4Utils.encryptDataCbc(str);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    servletResponse.setContentLength(strChange.length());
                    ServletOutputStream out = servletResponse.getOutputStream();
                    out.write(strChange.getBytes());
                    out.flush();
                }
                return;
            }
        }
        // Any non-GET request not handled above, such as other apps, other ctype values, or
        // methods like PUT, reaches the chain unmodified.
        if (!"GET".equals(request.getMethod())) {
            filterChain.doFilter(servletRequest, servletResponse);
        }
    }


    @Override
    public void destroy() {
    }

}
