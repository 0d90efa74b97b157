package com.dravivan.basic.message.api;

import com.dravivan.basic.message.dto.request.GetSmsCallBackRequestDTO;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.basic.message.dto.response.GetSmsCallBackResponseDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 短信接口
 */
@RestController
@Valid
@RequestMapping("/message/messageServiceApi")
public interface MessageServiceApi {

    /**
     * 发送短信接口
     */
    @RequestMapping(value = "sendSMS", method = RequestMethod.POST)
    DubboResult<String> sendSMS(@RequestBody @Valid SendSmsRequestDTO request);

    /**
     * 短信回调接口处理
     */
    @RequestMapping(value = "smsCallBack", method = RequestMethod.POST)
    DubboResult<GetSmsCallBackResponseDTO> smsCallBack(@RequestBody @Valid GetSmsCallBackRequestDTO request);


}
