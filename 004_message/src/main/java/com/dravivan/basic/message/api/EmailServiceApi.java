package com.dravivan.basic.message.api;

import com.dravivan.basic.message.dto.request.SendEmailRequestDTO;
import com.dravivan.framework.domain.DubboResult;

import javax.validation.Valid;

/**
 * 邮件相关服务
 *
 */
@Valid
public interface EmailServiceApi {

    /**
     * 发送邮件
     */
    DubboResult<String> sendEmail(@Valid SendEmailRequestDTO sendEmailDTO);


}
