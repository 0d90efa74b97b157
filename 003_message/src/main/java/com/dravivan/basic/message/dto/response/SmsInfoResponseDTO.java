/*
 * Record of one sent SMS: phone, template id, the final content, a case number, a short link and
 * the send time as a java.util.Date.
 */
package com.dravivan.basic.message.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 短信信息
 */
@Data
public class SmsInfoResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 手机号
     */
    private String phone;

    /**
     * 模板ID
     */
    private String templateId;

    /**
     * 短信内容
     */
    private String content;

    /**
     * 案件编号
     */
    private String caseNo;

    /**
     * 短链接
     */
    private String shortUrl;

    /**
     * 发送时间
     */
    private Date createTime;
}
