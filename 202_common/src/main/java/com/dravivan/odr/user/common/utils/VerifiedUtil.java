/*
 * Posts a name and ID card number as JSON to the configured identity URL, sending the configured
 * token with it, and turns any reply other than code "2000" into a parameter-error business
 * exception.
 */
package com.dravivan.odr.user.common.utils;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.DubboResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;

import java.io.IOException;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 身份核验：姓名与身份证号一致性校验，以及调用核验/识别服务所用的 token
 */
@Component
public class VerifiedUtil {

    /**
     * This is an empty string when evaluate.token is not configured, because the placeholder
     * default is blank.
     */
    @Value("${evaluate.token:}")
    private String token;

    @Value("${evaluate.identity:}")
    private String identityUrl;

    public String getToken() {
        return token;
    }

    /**
     * 核验不一致或调用失败时抛出业务异常；服务返回 code "2000" 为一致
     */
    public void checkIdentity(String userName, String idCard) {
        JSONObject json = new JSONObject();
        json.put("name", userName);
        json.put("idCard", idCard);
        String result;
        try {
            result = HttpClientUtils.sendHttpPost(identityUrl, json.toJSONString(), getToken());
        } catch (IOException e) {
            // A failed HTTP call falls through to the same assertion as a mismatch, so callers get
            // the one error in both cases.
            result = null;
        }
        JSONObject res = result == null ? null : JSONObject.parseObject(result);
        AssertUtils.assertTrue(res != null && "2000".equals(res.getString("code")), DubboResultCodeEnums.PARAM_ERROR,
                "姓名与身份证号不一致");
    }
}
