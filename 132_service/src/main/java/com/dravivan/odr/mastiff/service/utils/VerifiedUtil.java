/*
 * Checks a person's name against an ID card number by posting both to the configured identity
 * service. It throws through AssertUtils on any outcome other than a confirmed match, so a caller
 * that returns normally knows the service confirmed the pair.
 */
package com.dravivan.odr.mastiff.service.utils;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.framework.util.MyHttpClientUtils;

import java.util.Collections;

import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Component;

/**
 * 身份核验：调用核验服务校验姓名与身份证号是否一致（服务返回 code "2000" 为一致）
 */
@Component
public class VerifiedUtil {

    @Value("${evaluate.identity:}")
    private String identityUrl;

    @Value("${evaluate.token:}")
    private String token;

    public void checkIdentity(String userName, String idCard) {
        JSONObject json = new JSONObject();
        json.put("name", userName);
        json.put("idCard", idCard);
        String result = null;
        try {
            // The body is the JSON object with name and idCard, and the token travels as a request
            // header named token.
            result = MyHttpClientUtils.sendHttpPost(identityUrl, json.toJSONString(), Collections.singletonMap("token", token));
        } catch (RuntimeException e) {
            // Any runtime failure of the HTTP call becomes a null result, so an unreachable
            // service ends in the same mismatch error as a rejected pair.
            result = null;
        }
        // Parsing sits outside the try, so a reply that is not JSON throws from here instead of
        // producing the mismatch error.
        JSONObject res = result == null ? null : JSONObject.parseObject(result);
        AssertUtils.assertTrue(res != null && "2000".equals(res.getString("code")), APIResultCodeEnums.ILLEGAL_PARAMETER,
                "姓名与身份证号不一致");
    }
}
