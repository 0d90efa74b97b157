/*
 * Accepts an external SMS request on POST /basicGateway/sms/sendExternalSms and copies its fields
 * into the message service's SendSmsRequestDTO. It sends that DTO through MessageServiceApi. The
 * controller is a translation layer: gateway request shape in, service request shape out, and the
 * returned DubboResult turned into an APIResult.
 */
package com.dravivan.odr.gateway.basic.controller;

import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.basic.dto.request.SendExternalSmsRequestDTO;
import com.dravivan.basic.message.api.MessageServiceApi;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

@Controller
@RequestMapping("/basicGateway/sms")
@Api
public class SmsController {

    @Resource
    private MessageServiceApi messageServiceApi;

    @RequestMapping(value = "sendExternalSms", method = RequestMethod.POST)
    @ApiOperation(value = "发送短信", notes = "发送短信")
    @ResponseBody
    public APIResult sendExternalSms(@RequestBody @Valid SendExternalSmsRequestDTO sendExternalSmsRequestDTO) {


        // The two DTOs name the number differently: mobilePhone becomes phone, while templateId,
        // sys and listParams are copied as they are. A new field on the external DTO is not
        // forwarded unless it is copied here too.
        SendSmsRequestDTO sendSmsRequestDTO = new SendSmsRequestDTO();
        sendSmsRequestDTO.setPhone(sendExternalSmsRequestDTO.getMobilePhone());
        sendSmsRequestDTO.setTemplateId(sendExternalSmsRequestDTO.getTemplateId());
        sendSmsRequestDTO.setSys(sendExternalSmsRequestDTO.getSys());
        sendSmsRequestDTO.setListParams(sendExternalSmsRequestDTO.getListParams());
        DubboResult<String> result = messageServiceApi.sendSMS(sendSmsRequestDTO);

        // A failed send is passed to AssertUtils with ILLEGAL_PARAMETER and the service's own
        // message. The send's string payload is never returned to the caller, only a bare success
        // result.
        AssertUtils.assertTrue(result.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, result.getMessage());

        return APIResult.success();
    }

}
