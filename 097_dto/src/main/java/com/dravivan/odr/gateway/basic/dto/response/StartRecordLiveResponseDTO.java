/*
 * Returns a success flag with a message. The primitive boolean defaults to false, so a bean made
 * with the no-args constructor reads as failure.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 录制、纪律弹框等操作结果
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class StartRecordLiveResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 是否成功
     */
    private boolean success;

    /**
     * 提示信息
     */
    private String message;
}
