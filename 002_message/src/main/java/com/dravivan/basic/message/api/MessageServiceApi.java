package com.dravivan.basic.message.api;

import com.dravivan.basic.message.dto.request.EmailRequestDTO;
import com.dravivan.basic.message.dto.request.GetSmsCallBackRequestDTO;
import com.dravivan.basic.message.dto.request.SendSmsRequestDTO;
import com.dravivan.basic.message.dto.response.EmailDTO;
import com.dravivan.basic.message.dto.response.GetSmsCallBackResponseDTO;
import com.dravivan.basic.message.dto.response.SmsInfoResponseDTO;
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

    /**
     * 根据smsIndex查询短信
     */
    @RequestMapping(value = "selectBySmsIndex", method = RequestMethod.POST)
    DubboResult<SmsInfoResponseDTO> selectBySmsIndex(@RequestBody String smsIndex);

    /**
     * 查询最新的短信信息
     */
    @RequestMapping(value = "selectByVerifyCode", method = RequestMethod.POST)
    DubboResult<SmsInfoResponseDTO> selectByVerifyCode(@RequestBody String phone);

    /**
     * 发送消息
     */
    @RequestMapping(value = "sendMessage", method = RequestMethod.POST)
    void sendMessage();

    /**
     * 查询邮件模板
     */
    @RequestMapping(value = "selectEmail", method = RequestMethod.POST)
    DubboResult<EmailDTO> selectEmail(@RequestBody String templateId);

    /**
     * 经指定邮件服务器发送邮件
     */
    @RequestMapping(value = "sendEmail", method = RequestMethod.POST)
    DubboResult<String> sendEmail(@RequestBody @Valid EmailRequestDTO request);
}
