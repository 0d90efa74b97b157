package com.dravivan.odr.arbitration.service.backend.sms;

import com.dravivan.odr.arbitration.common.enums.SMSCodeArbitrationEnum;

import java.util.Map;

/**
 * Sends one templated SMS per call. A false result means the message was not sent.
 */
public interface SmsService {
    
    
    /**
     * 发送短信
     * @param mobilePhone
     * @param smsEnum
     * @param data
     * @return
     */
    Boolean send(String mobilePhone, SMSCodeArbitrationEnum smsEnum, Map<String, String> data);
    
    /**
     * 发送短信
     * @param parameter
     * @param parameterMap
     * @param smsEnum
     * @param phone
     * @return
     */
    Boolean  send(String[] parameter,String[] parameterMap,SMSCodeArbitrationEnum smsEnum,String phone);
}
