/*
 * Binds a speech mode switch; a missing mode is rejected with the parameter.is.null message key.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.SpeechModeEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 发言模式切换请求
 */
@Data
public class SpeechModeChangeMessageRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 发言模式
     */
    @NotNull(message = "{parameter.is.null}")
    private SpeechModeEnums mode;
}
