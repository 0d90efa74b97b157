/*
 * Raw SMS channel callback: which channel sent it and its unparsed content string; neither field
 * carries a validation constraint.
 */
package com.dravivan.odr.basic.api.dto.request;

import com.dravivan.odr.basic.api.enums.SmsChannalEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 短信回调请求参数
 */
@Data
public class GetSmsCallBackRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 短信渠道
     */
    private SmsChannalEnum channel;

    /**
     * 回调内容
     */
    private String content;
}
