/*
 * Authenticates each request from its "data" parameter before the handler runs. The value is
 * decrypted with SjzxAESUtil into parts: the first must equal a fixed code, and the second is a
 * millisecond timestamp that must be under ten hours old. Only after that check are the app-name
 * context and the 200 JSON response set.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.utils.SjzxAESUtil;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class SjzxAuthorityInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(SjzxAuthorityInterceptor.class);

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response,
        Object handler) throws Exception {
        this.requestAuth(request.getParameter("data"));
        AppNameContextHolder.setAppName("jsodr");
        response.setStatus(200);
        response.setContentType("application/json;charset=UTF-8");
        return true;
    }

    private void requestAuth(String data) {
        try {
            String[] authArr = SjzxAESUtil.authCodeDecrypt(data);
            long expireMillis = System.currentTimeMillis() - Long.parseLong(authArr[1]);
            // 10 * 60 * 60000 is 36,000,000 ms, i.e. ten hours; a timestamp in the future gives a
            // negative age and passes.
            AssertUtils.assertTrue(authArr[0].equals("AUTH_CODE_PLACEHOLDER") && expireMillis < 10 * 60 * 60000, APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "请求参数失效！");
        } catch (Exception e) {
            // Decryption errors, a short array, or a non-numeric timestamp are logged with the raw
            // data and re-reported as ILLEGAL_PARAMETER carrying the exception's message.
            log.error("安全认证异常！data:{}", data, e);
            AssertUtils.assertTrue(false, APIResultCodeEnums.ILLEGAL_PARAMETER, e.getMessage());
        }
    }
}
