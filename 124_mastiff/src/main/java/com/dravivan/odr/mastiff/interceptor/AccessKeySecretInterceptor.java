/*
 * Guards handler methods marked with AccessKeySecret whose mustCheck is true. The request's AppKey
 * and AppSecret headers are compared with one configured key and the secret stored for that key.
 * preHandle looks for the annotation on the method only, not the class. verifyAppKeyAppSecret
 * fetches its beans from the web application context on each call, loads the secret through
 * ThirdPartyConfigApi using the configured key, and asserts ACCESS_DENIED unless both pairs match
 * ignoring case. The method returns true afterwards, so a failed check is signalled only through
 * AssertUtils.assertTrue.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.beans.ForeignApiAuthorizationProps;
import com.dravivan.odr.mastiff.common.utils.AccessKeySecret;
import com.dravivan.odr.referee.api.ThirdPartyConfigApi;
import com.dravivan.odr.referee.dto.responsedto.ThirdPartyConfigResDTO;

import java.lang.reflect.Method;
import java.util.Objects;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.context.annotation.Configuration;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;
import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

@Configuration
public class AccessKeySecretInterceptor extends HandlerInterceptorAdapter {

    private static final Logger log = LoggerFactory.getLogger(AccessKeySecretInterceptor.class);

    /**
     * Filled from the web application context during each verification rather than injected.
     */
    private ForeignApiAuthorizationProps foreignApiAuthorizationProps;

    private ThirdPartyConfigApi thirdPartyConfigApi;

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        HandlerMethod handlerMethod = (HandlerMethod) handler;
        Method method = handlerMethod.getMethod();
        AccessKeySecret annotation = method.getAnnotation(AccessKeySecret.class);
        if (Objects.isNull(annotation)) {
            return true;
        }
        // With mustCheck set to false, an annotated method is let through without any header
        // check.
        boolean mustCheck = annotation.mustCheck();
        if (!mustCheck) {
            return true;
        }
        return verifyAppKeyAppSecret(request);
    }

    private boolean verifyAppKeyAppSecret(HttpServletRequest request) {
        WebApplicationContext webApplicationContext = WebApplicationContextUtils
                .getRequiredWebApplicationContext(request.getServletContext());
        foreignApiAuthorizationProps = webApplicationContext.getBean(ForeignApiAuthorizationProps.class);
        thirdPartyConfigApi = webApplicationContext.getBean(ThirdPartyConfigApi.class);
        // Stays empty when the RPC fails or returns no data; the isNotBlank test below then
        // rejects every request.
        String gongdaoAppSecret = "";
        // The expected key comes from ForeignApiAuthorizationProps and also serves as the app id
        // for the secret lookup.
        String gongdaoAppKey = foreignApiAuthorizationProps.getAppKey();
        DubboResult<ThirdPartyConfigResDTO> configRpcResult = thirdPartyConfigApi.getConfigByAppId(gongdaoAppKey);
        if (configRpcResult.isSuccess()) {
            ThirdPartyConfigResDTO data = configRpcResult.getData();
            if (Objects.nonNull(data)) {
                gongdaoAppSecret = data.getAppSecret();
            }
        }
        String appKey = request.getHeader("AppKey");
        String appSecret = request.getHeader("AppSecret");
        // All six conditions must hold: both headers are present, the configured key and the
        // loaded secret are non-blank, and each header equals its counterpart ignoring case.
        // Example: an AppKey header of abc passes the key part against a configured ABC.
        boolean pass = StringUtils.isNotBlank(appKey) &&
                StringUtils.isNotBlank(gongdaoAppKey) &&
                gongdaoAppKey.equalsIgnoreCase(appKey) &&
                StringUtils.isNotBlank(appSecret) &&
                StringUtils.isNotBlank(gongdaoAppSecret)
                && gongdaoAppSecret.equalsIgnoreCase(appSecret);

        AssertUtils.assertTrue(pass, APIResultCodeEnums.ACCESS_DENIED, APIResultCodeEnums.ACCESS_DENIED.desc());
        return true;
    }

}
