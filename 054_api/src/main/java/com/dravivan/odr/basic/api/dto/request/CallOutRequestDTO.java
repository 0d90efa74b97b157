/*
 * Outbound call result report. Only phone is validated, rejecting null, empty or whitespace-only
 * numbers, while callId and status may be absent.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 外呼结果
 */
@Data
public class CallOutRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 被叫号码
     */
    @NotBlank
    private String phone;

    /**
     * 呼叫id
     */
    private String callId;

    /**
     * 外呼结果
     */
    private String status;
}
