/*
 * Sends requests for a fixed list of URIs down the chain through wrapped request and response
 * objects, then reads the bytes the response wrapper reports, turns them into a string with
 * AesEncodeUtil.encrypt and writes that string to the real response. Requests whose cType header
 * is WECHAT, and any URI outside the list, go down the chain with the original request and
 * response untouched. The URI set is static and filled once when the class loads, so every
 * instance shares it.
 */
package com.dravivan.odr.mastiff.filter;

import java.io.IOException;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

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

    /*********************************** log instance ************************************/
    private static final Logger log = LoggerFactory.getLogger(AesFilter.class);

    /**
     * Matching is exact string equality against getRequestURI(), which includes the context path
     * and excludes the query string, so a trailing slash or a different context path makes a URI
     * miss.
     */
    private static Set<String> filterUri = new HashSet<>();

    static {
        Collections.addAll(filterUri,
                "/mastiff/lawCaseDossier/queryDossierList",
                // 获取该案待处理调解活动
                "/mastiff/mediation/getMediationProgress",
                "/mastiff/lawCaseDossier/displayFileDossier",
                "/mastiff/workRecord/getDisputeCaseBsList",
                "/mastiff/supervision/getWarningSupervisionList",
                "/mastiff/workRecord/getWorkRecBsList",
                "/mastiff/mediation/getInductionMediatorListPage",
                "/mastiff/mediationRecord/viewMediationRecord",
                "/mastiff/clerkConfirm/getAllMediationClerkConfirm",
                "/mastiff/document/seeAddressConfirmation",
                // 会议数据大屏
                "/dataStatistics/meeting/meetingDataExport",
                // 导调解会
                "/mastiff/mediation/getMediationInfo",
                // 电子签名签章
                "/mastiff/document/presetSignUrl",
                "/mastiff/caseMeeting/getVideoList",
                // 通知送达回证
                "/mastiff/notify/record",
                // 地址确认书
                "/mastiff/addressConfirm/getAddressConfirm",
                "/mastiff/document/getProtocolBook",
                "/mastiff/caseMeeting/inviteWatch"
        );

    }


    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain)
            throws IOException, ServletException {
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        // Compared with equals, so only exactly "WECHAT" skips the filter; "wechat" or a null
        // header continues to the URI check.
        String cType = request.getHeader("cType");
        log.info("请求头参数-cType：{}", cType);

        // 微信端不需要加密请求响应，自然也不需要走解密请求响应
        if ("WECHAT".equals(cType)) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }



        // 如果不在filterUri集合里面的，则直接跳过过滤器
        if (!filterUri.contains(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }

        String responseString;
        // The chain must receive both wrappers, because the later getContent call reads what
        // downstream code wrote through customHttpServletResponseWrapper rather than through the
        // original response.
        CustomHttpServletRequestWrapper multiReadRequest = new CustomHttpServletRequestWrapper(request);

        CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);

        filterChain.doFilter(multiReadRequest, customHttpServletResponseWrapper);

        // 处理后端响应给前端的数据
        byte[] content = customHttpServletResponseWrapper.getContent();
        // When the chain produced no bytes, the method returns here and this filter writes nothing
        // to the real response.
        if (content.length > 0) {
            // Bytes are decoded as UTF-8 before encryption, so a three-byte Chinese character
            // becomes a single char in responseString.
            responseString = new String(content, "UTF-8");
        } else {
            return;
        }

        String encryptString = null;
        // An exception from encrypt is printed and not rethrown, which leaves encryptString null.
        try {
            encryptString = AesEncodeUtil.encrypt(responseString);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // 写回
        servletResponse.setContentLength(encryptString != null ? encryptString.length() : 0);
        // Output goes to servletResponse, the original response and not the wrapper, so this text
        // is what reaches the client.
        ServletOutputStream out = servletResponse.getOutputStream();
        out.write(encryptString.getBytes());
        out.flush();

    }

    @Override
    public void destroy() {

    }
}
