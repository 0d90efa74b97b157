/*
 * Request body for adding an SMS channel configuration: system, channel and the channel settings
 * as JSON text. @NotNull rejects only null, so an empty string still passes.
 */
package com.dravivan.basic.message.dto.request;

import com.dravivan.basic.message.enums.SmsChannalEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 新增短信通道配置
 */
@Data
public class AddSmsConfigDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 系统
     */
    @NotNull(message = "请求参数为空")
    private String sys;

    /**
     * 短信渠道
     */
    @NotNull(message = "请求参数为空")
    private SmsChannalEnum channel;

    /**
     * 渠道配置(json)
     */
    @NotNull(message = "请求参数为空")
    private String config;
}
