/*
 * Calls two WeChat HTTP APIs using an app id and secret injected from the Spring properties
 * wechat.appId and wechat.secret. getWechatToken fetches a client-credential access token, and
 * getUserPhoneByCode calls it first to get a token, then posts the given code and returns the pure
 * phone number. When an HTTP call throws, the error is only printed, and the null reply then goes
 * to AssertUtils.assertNotNull with RESULT_EMPTY.
 */
package com.dravivan.odr.usergateway.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 微信工具类
 */
@Component
public class WechatUtil {

    private static final Logger log = LoggerFactory.getLogger(WechatUtil.class);

    @Value("${wechat.appId}")
    private String appId;

    @Value("${wechat.secret}")
    private String secret;

    /**
     * 获取微信token
     */
    public String getWechatToken() {
        StringBuffer url = new StringBuffer("https://api.weixin.qq.com/cgi-bin/token");
        url.append("?grant_type=client_credential");
        url.append("&appid=").append(appId);
        url.append("&secret=").append(secret);
        // Only the app id is logged; the secret stays out of the log.
        log.info("获取微信接口调用凭证, appId：{}", appId);

        String result = null;
        try {
            result = MyHttpClientUtils.sendHttpsGet(url.toString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject resultJson = JSONObject.parseObject(result);
        AssertUtils.assertNotNull(resultJson, APIResultCodeEnums.RESULT_EMPTY, "接口调用凭证获取失败");
        // An error reply still parses to a non-null object, so it passes the assertion, and
        // getString then returns null because access_token is absent.
        return resultJson.getString("access_token");
    }

    /**
     * 根据code获取电话号
     */
    public String getUserPhoneByCode(String code) {
        // A new token is requested on every call; none is kept between calls.
        String wechatToken = this.getWechatToken();
        String httpUrl = "https://api.weixin.qq.com/wxa/business/getuserphonenumber?access_token=" + wechatToken;
        JSONObject params = new JSONObject();
        params.put("code", code);

        String result = null;
        try {
            result = MyHttpClientUtils.sendHttpPost(httpUrl, params.toJSONString());
        } catch (Exception e) {
            e.printStackTrace();
        }

        JSONObject resultJson = JSONObject.parseObject(result);
        AssertUtils.assertNotNull(resultJson, APIResultCodeEnums.RESULT_EMPTY, "获取手机号获取失败");
        JSONObject phoneInfo = JSONObject.parseObject(resultJson.getString("phone_info"));
        AssertUtils.assertNotNull(phoneInfo, APIResultCodeEnums.RESULT_EMPTY, "获取手机号获取失败：" + resultJson.getString("errmsg"));
        return phoneInfo.getString("purePhoneNumber");
    }

}
