/*
 * Runs before each Spring MVC handler: it sets CORS headers, echoing Origin only for two fixed
 * origins, ends OPTIONS preflights, then decides whether the request may proceed. URIs matching an
 * excludeUrls wildcard pattern, Swagger paths, GET requests and requests carrying the
 * ShifayuanUtil.appKey header pass. Any other request must carry cType and appName, plus device
 * headers that depend on cType, or it receives an HTTP 200 JSON failure body. A non-blank appName
 * is stored lower-cased in AppNameContextHolder before those checks.
 */
package com.dravivan.odr.mastiff.interceptor;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.context.AppNameContextHolder;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.enums.CTypeEnums;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.mastiff.common.utils.ShifayuanUtil;
import com.google.common.collect.Lists;

import java.io.IOException;
import java.util.List;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.http.HttpMethod;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.servlet.handler.HandlerInterceptorAdapter;

public class HeaderParameterInterceptor extends HandlerInterceptorAdapter {

    /**
     * 排除的资源
     */
    private List<String> excludeUrls = Lists.newArrayList();


    public List<String> getExcludeUrls() {
        return excludeUrls;
    }

    public void setExcludeUrls(List<String> excludeUrls) {
        this.excludeUrls = excludeUrls;
    }

    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        // 允许跨域
        String originHeader = request.getHeader("Origin");

        // Any other origin, or a missing Origin header, gets no allow-origin header, though the
        // remaining CORS headers are still set.
        if ("https://portal-one.example".equals(originHeader) || "https://portal-two.example".equals(originHeader)) {
            response.setHeader("Access-Control-Allow-Origin", originHeader);
        }

        // 设置允许跨域的请求的方法 如GET等
        response.setHeader("Access-Control-Allow-Methods", "*");
        // 设置允许那些header访问，比如token，便于鉴权等
        response.setHeader("Access-Control-Allow-Headers",
                "Origin,Content-Type,Accept,token,X-Requested-With,JWTToken,cType,deviceId,deviceModel,osVersion,appVersion,timer,appName,lang");
        // Browsers may cache the preflight result for 86400 seconds, that is one day.
        response.setHeader("Access-Control-Max-Age", "86400");

        // Preflights stop here with false, so the handler never runs, but the CORS headers above
        // are already on the response.
        if (HttpMethod.OPTIONS.matches(request.getMethod())) {
            return false;
        }

        String requestUrl = request.getRequestURI();
        // setSwagger reassigns only its own parameter, so this local stays "" throughout
        // preHandle.
        String jwtToken = "";
        boolean checkPassFlag = checkPass(excludeUrls, jwtToken, requestUrl);
        if (checkPassFlag) {
            return checkPassFlag;
        }

        // This check runs after the exclusion list, so a path matched by excludeUrls never reaches
        // it.
        if (request.getRequestURI().indexOf("swagger") > -1 ||
                request.getRequestURI().indexOf("v2/api-docs") > -1) {
            return true;
        }

        return setSwagger(request, response, jwtToken);
    }

    /**
     * Returns true at the first pattern that StringUtils.simpleWildcardMatch accepts for the URI;
     * a null or empty list yields false, and pattern order changes only how soon the loop stops.
     */
    public boolean checkPass(List<String> excludeUrls, String jwtToken, String requestUrl) {

        // 匹配排除的资源
        if (excludeUrls != null && excludeUrls.size() > 0) {
            for (String url : excludeUrls) {
                boolean checkPassFlag = StringUtils.simpleWildcardMatch(url, requestUrl);
                if (checkPassFlag) {
                    return checkPassFlag;
                }
            }
        }
        return false;
    }


    public boolean setSwagger(HttpServletRequest request, HttpServletResponse response, String jwtToken)
            throws IOException {
        // Any GET passes, whatever its headers; the method name is compared without regard to
        // case.
        if (RequestMethod.GET.name().equalsIgnoreCase(request.getMethod())) {
            return true;
        }

        // 检查请求头参数
        Boolean checkPassFlag = true;
        jwtToken = request.getHeader("JWTToken");
        request.getHeader("lang");
        String deviceId = request.getHeader("deviceId");
        String deviceModel = request.getHeader("deviceModel");
        String cType = request.getHeader("cType");
        String appVersion = request.getHeader("appVersion");
        String osVersion = request.getHeader("osVersion");
        String appName = request.getHeader("appName");
        // The holder is set before the Shifayuan and header checks, so a request that later fails
        // validation has still set it.
        if (StringUtils.isNotBlank(appName)) {
            AppNameContextHolder.setAppName(appName.toLowerCase());
        }

        // 过滤属于诉非院的第三方请求
        if (StringUtils.isNotBlank(request.getHeader(ShifayuanUtil.appKey))) {
            return true;
        }

        // 验证参数是否传递
        if (StringUtils.isBlank(cType) || StringUtils.isBlank(appName)) {
            checkPassFlag = false;
        }
        if (checkPassFlag) {
            if (CTypeEnums.WECHAT.name().equalsIgnoreCase(cType)) {
                if (StringUtils.isBlank(deviceModel) || StringUtils.isBlank(osVersion)) {
                    checkPassFlag = false;
                }
            }
        }
        if (checkPassFlag) {
            if (CTypeEnums.ANDROID.name().equalsIgnoreCase(cType) || CTypeEnums.IOS.name().equalsIgnoreCase(cType)) {
                if (StringUtils.isBlank(deviceId) || StringUtils.isBlank(deviceModel) || StringUtils.isBlank(osVersion)
                        || StringUtils.isBlank(appVersion) || StringUtils.isBlank(appName)) {
                    checkPassFlag = false;
                }
            }
        }

        if (!checkPassFlag) {
            // 请求头参数校验失败
            response.setStatus(HttpServletResponse.SC_OK);
            response.setContentType("application/json;charset=UTF-8");
            response.getWriter().print(JSONObject.toJSONString(APIResult.failed(
                    APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL,
                    APIResultCodeEnums.HEADER_PARAMETER_VALIDATE_FAIL.desc())));
            return false;
        }
        return true;
    }

}
