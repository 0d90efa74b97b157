/*
 * Builds a JSON body from a signing callback request and the configured appId, posts it to a
 * configured URL, and logs the response. Any failure is logged and swallowed, so callers get no
 * error signal.
 */
package com.dravivan.odr.peace.service.client.impl;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.util.MyHttpClientUtils;
import com.dravivan.odr.peace.domain.dto.requestdto.SignCallBackRequestDTO;
import com.dravivan.odr.peace.service.client.YanChengMeetingService;

import java.io.IOException;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.stereotype.Service;

@Service
public class YanChengMeetingServiceImpl implements YanChengMeetingService {


    private static final Logger log = LoggerFactory.getLogger(YanChengMeetingServiceImpl.class);

    /**
     * Both values come from the yanchengtencent properties, so the URL and appId change with
     * configuration.
     */
    @Value("${yanchengtencent.signCallback}")
    private String signCallbackUrl;
    @Value("${yanchengtencent.appId}")
    private String appId;

    @Override
    public void signCallback(SignCallBackRequestDTO requestDto) {
        // Every exception is caught here, including a NullPointerException from a null requestDto.
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("courtCode", requestDto.getCourtCode());
            jsonObject.put("caseNumberCode", requestDto.getCaseNumberCode());
            jsonObject.put("caseOrder", requestDto.getCaseOrder());
            jsonObject.put("litigantMobilePhone",requestDto.getLitigantMobilePhone());
            jsonObject.put("file", requestDto.getFile());
            // The appId is taken from configuration, not from the request.
            jsonObject.put("appId",this.appId);
            log.info("begin signCallback");
            String result = MyHttpClientUtils.sendHttpPost(this.signCallbackUrl, jsonObject.toJSONString());
            log.info("signCallback result is {}", result);

        } catch (Exception e) {
            // After the error is logged the method returns normally, so the callback is not
            // retried.
            log.error("sendHttpPost error ", e);
        }

    }
}
