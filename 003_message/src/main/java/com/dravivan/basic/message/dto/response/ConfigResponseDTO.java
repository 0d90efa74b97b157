/*
 * Returned view of one SMS channel configuration: integer id, system, channel and settings as JSON
 * text. It has the same fields as ModSmsConfigDTO, without the validation.
 */
package com.dravivan.basic.message.dto.response;

import com.dravivan.basic.message.enums.SmsChannalEnum;

import java.io.Serializable;

import lombok.Data;

/**
 * 短信通道配置
 */
@Data
public class ConfigResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Integer id;

    /**
     * 系统
     */
    private String sys;

    /**
     * 短信渠道
     */
    private SmsChannalEnum channel;

    /**
     * 渠道配置(json)
     */
    private String config;
}
