/*
 * An external SMS notice request for a case. Lombok's all-args constructor takes lawCaseId, then
 * smsCode, in field order.
 */
package com.dravivan.odr.referee.dto.requestdto.extra;

import com.dravivan.odr.referee.enums.SMSCodeEnum;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description 外部对接：短信通知请求
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class ExtrSmsNoticeReqDTO implements Serializable {

    /**
     *  案件ID
     */
    private Long lawCaseId;

    /**
     * SMS code chosen from SMSCodeEnum; null unless set.
     */
    private SMSCodeEnum smsCode;
}
