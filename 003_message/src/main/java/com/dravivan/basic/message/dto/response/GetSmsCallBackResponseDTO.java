/*
 * Result of handling an SMS channel callback: the reply text to give back to that channel.
 */
package com.dravivan.basic.message.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 短信回调处理结果
 */
@Data
public class GetSmsCallBackResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 返回给短信渠道的应答
     */
    private String result;
}
