/*
 * Sends test SMS messages to one phone number, one message per template in the request body, and
 * only for callers holding the SUPER_ADMIN role. Each template's keys are turned into dummy
 * parameter values by buildJson before SMSUtil sends the message.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.fastjson.JSONObject;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SmsTempObject;
import com.dravivan.odr.usergateway.service.util.SMSUtil;

import io.swagger.annotations.Api;

import java.util.List;

import javax.annotation.Resource;

import org.apache.ibatis.annotations.Param;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 测试控制类
 */
@RestController
@Api(value = "测试控制类", tags = { "测试控制类" })
@RequestMapping(value = "/userGateway/TestController")
public class TestController {

    private static final Logger log = LoggerFactory.getLogger(TestController.class);

    @Resource
    private SMSUtil smsUtil;


    /**
     * 短信发送测试
     * @param smsTempObjects
     * @param phone
     */
    @PostMapping("/sendSmsTest")
    public void sendSmsTest(@RequestBody List<SmsTempObject> smsTempObjects, @Param("phone")String phone){
        // The role check runs before any message is built, so a caller without SUPER_ADMIN sends
        // nothing and gets ACCESS_DENIED.
        AssertUtils.assertTrue(JWTContextUtil.getRoles().contains("SUPER_ADMIN"), APIResultCodeEnums.ACCESS_DENIED, "当前角色权限不足");
        for (int i = 0; i< smsTempObjects.size(); i++){
            String templateId = smsTempObjects.get(i).getTemplateId();
            // The parameters come from the template's key list: the keys ["code","name"] become
            // {"code":"tester-code","name":"tester-name"}.
            JSONObject params = buildJson(smsTempObjects.get(i).getKeys());
            try {
                // The one-second pause before each send spaces the messages out, so a list of
                // three templates takes at least three seconds.
                Thread.sleep(1000);
                log.info("准备发送信息，模板为"+templateId);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            smsUtil.sendCommonSms(phone, templateId, params, null);
        }
    }


    // An empty key list yields an empty object, and a repeated key just writes the same value
    // again.
    private JSONObject buildJson(List<String> keys) {
        JSONObject dataJson = new JSONObject();
        for (String key : keys) {
            dataJson.put(key, "tester-" + key);
        }
        return dataJson;
    }

}
