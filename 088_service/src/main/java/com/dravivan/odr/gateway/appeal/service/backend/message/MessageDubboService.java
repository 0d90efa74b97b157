/*
 * Declares the SMS operations the appeal gateway uses: a generic template send that reports
 * success, a notice to a newly registered user, and a notice to an organisation when an appeal is
 * transferred to it.
 */
package com.dravivan.odr.gateway.appeal.service.backend.message;

import com.dravivan.odr.gateway.appeal.common.enums.SMSCodeEnum;
import com.dravivan.odr.referee.enums.RegisterOriginEnum;

import java.util.Map;

public interface MessageDubboService {
    Boolean sendSMS(String mobilePhone, SMSCodeEnum smsEnum, Map<String,String> data);

    /**
     * 诉前咨询平台用户注册完调此接口发送短信
     * @param mobilePhone
     * @param registerOrigin
     * @param appealNo
     */
    void sendAppealRegisterSMS(String mobilePhone,RegisterOriginEnum registerOrigin,String appealNo);

    /**
     * 平台诉案流转时给受理机构发送短信
     * @param orgId
     * @param appealId
     */
    void sendAppealTransferSMS(Long orgId,Long appealId);
}
