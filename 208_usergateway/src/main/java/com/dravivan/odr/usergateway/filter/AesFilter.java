/*
 * Servlet filter that decides, request by request, whether the response body is SM4-encrypted
 * before it reaches the client. Requests whose cType header is WECHAT, every GET, and a fixed set
 * of account URIs pass through untouched. Other non-POST requests, and POST requests whose URI
 * contains one of the listed report or export paths, continue with a
 * CustomHttpServletRequestWrapper but a plain response. Any other POST request runs the chain
 * against a CustomHttpServletResponseWrapper. The body it collects is then encrypted with
 * SM4Utils.encryptDataCbc and written to the real response. No state is kept between requests.
 */
package com.dravivan.odr.usergateway.filter;

import com.dravivan.odr.user.api.util.sm4util.SM4Utils;
import com.dravivan.odr.usergateway.util.CustomHttpServletRequestWrapper;
import com.dravivan.odr.usergateway.util.CustomHttpServletResponseWrapper;

import java.io.IOException;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletOutputStream;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * 统一加密处理
 **/
public class AesFilter implements Filter {
    private static final Logger log = LoggerFactory.getLogger(AesFilter.class);

    /**
     * Nothing to set up or tear down, because the filter has no configuration and no per-instance
     * state apart from the logger.
     */
    @Override
    public void init(FilterConfig filterConfig) throws ServletException {

    }

    @Override
    public void destroy() {

    }

    @Override
    public void doFilter(ServletRequest servletRequest, ServletResponse servletResponse, FilterChain filterChain) throws IOException, ServletException {
        // These casts assume the container passes HTTP objects; any other request or response type
        // would throw ClassCastException here.
        HttpServletRequest request = (HttpServletRequest) servletRequest;
        HttpServletResponse response = (HttpServletResponse) servletResponse;

        // 1. 获取头信息cType
        String cType = request.getHeader("cType");
        // The header value is logged on every request, as null when the client did not send cType.
        log.info("请求头参数-cType：{}", cType);
        // This check runs before any wrapping, so WECHAT clients and every GET, whatever the URI,
        // get the unwrapped request and the unencrypted response.
        if("WECHAT".equals(cType) || "GET".equals(request.getMethod())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }
        // 仅登录接口要求POST，其余接口不区分请求方法直接放行
        if("POST".equals(request.getMethod()) && "/userGateway/user/userLoginByMobile".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/resetUserPassWord".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/updatePassword".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/registerUser".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/resetUserPassWordValidate".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/resetUserPassWordEmailValidate".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/organizationApply/importOrgApplyByExcel".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        } else if("/userGateway/user/resetUserPassWordByEmail".equals(request.getRequestURI())) {
            filterChain.doFilter(servletRequest, servletResponse);
            return;
        }
        // One wrapper is created here and the same instance is passed down in every remaining
        // branch.
        CustomHttpServletRequestWrapper customHttpServletRequestWrapper = new CustomHttpServletRequestWrapper(request);
        if("POST".equals(request.getMethod())) {
            // lastIndexOf(...) != -1 is a plain substring test, so a path matches anywhere in the
            // URI; for example "/x/userGateway/user/getPublicKey" matches just as the bare path
            // does.
            if(request.getRequestURI().lastIndexOf("/userGateway/user/getPublicKey") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/servicePerson/serchServicePersonGrantAuthInfo") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/getSubjectDisputeReport") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/organization/getOrganizationList") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaDisputeTypeHistogram") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportDisputeTypeRank") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            }  if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportCaseTrendAnalysis") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseInfo") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseTopByMediator") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/exportCaseTopByOrg") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportOrgUserEvalCountExcel") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaCaseStatusHistogram") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            }  if(request.getRequestURI().lastIndexOf("/userGateway/subjectDisputeReport/exportAreaDisputeSourceHistogram") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportUserEvaluateExcel") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/userEvaluate/exportUserEvalListByOrgId") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/reportForm/exportReport") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            } if(request.getRequestURI().lastIndexOf("/userGateway/mapDisputeReport/judicialListShowExcel") != -1) {
                filterChain.doFilter(customHttpServletRequestWrapper, response);
                return;
            }
        } else {
            // 非POST请求不加密响应
            filterChain.doFilter(customHttpServletRequestWrapper, response);
            return;
        }

        // Only POST requests that matched none of the lists above reach this point; the wrapper
        // collects what downstream writes so it can be encrypted before the client sees it.
        CustomHttpServletResponseWrapper customHttpServletResponseWrapper = new CustomHttpServletResponseWrapper(response);
        filterChain.doFilter(customHttpServletRequestWrapper, customHttpServletResponseWrapper);

        // When downstream wrote nothing (length 0), this filter writes nothing to the real
        // response either.
        byte[]content = customHttpServletResponseWrapper.getContent();
        if(content.length > 0){
            // The buffered bytes are decoded as UTF-8 text before they are encrypted.
            String responseBody = new String(content,"UTF-8");

            // SM4加密响应内容
            String strChange = null;
            // If encryption throws, the stack trace is printed and strChange stays null, so the
            // content length set below becomes 0.
            try {
                strChange = SM4Utils.encryptDataCbc(responseBody);
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The length is set before any write, because a header has no effect once output is
            // committed. The value is the character count of the encrypted string.
            servletResponse.setContentLength(strChange != null ? strChange.length() : 0);
            // The stream comes from the original servletResponse, not from the wrapper, so the
            // encrypted text is what goes to the client in place of the downstream body.
            ServletOutputStream out = servletResponse.getOutputStream();
            out.write(strChange.getBytes());
            out.flush();
        }

    }
}
