/*
 * Offers POST /basicGateway/test/sendMessage, which passes a SendSmsRequestDTO straight to
 * MessageServiceApi after a role check. The service's DubboResult becomes the response body.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.basic.message.api.MessageServiceApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@RequestMapping("/basicGateway/test")
@Api(value = "测试")
public class TestController {

    private static final Logger log = LoggerFactory.getLogger(TestController.class);

    @Resource
    MessageServiceApi messageServiceApiFeign;

    //发送短信
    @RequestMapping(value = "sendMessage", method = RequestMethod.POST)
    @ApiOperation(value = "查询历史聊天记录")
    public Object sendMessage(@RequestBody @Valid SendSmsRequestDTO sendSmsRequestDTO) {
        // Checked before the send, so a caller whose JWT roles lack SUPER_ADMIN is passed to
        // AssertUtils with ACCESS_DENIED ahead of any call to the message service.
        AssertUtils.assertTrue(JWTContextUtil.getRoles().contains("SUPER_ADMIN"), APIResultCodeEnums.ACCESS_DENIED, "当前角色权限不足");
        DubboResult<String> sendSMS = messageServiceApiFeign.sendSMS(sendSmsRequestDTO);
        log.info("sendMessage");

        // Unlike SmsController, the raw DubboResult is returned whether or not the send succeeded,
        // with no conversion to APIResult.
        return sendSMS;
    }


}
