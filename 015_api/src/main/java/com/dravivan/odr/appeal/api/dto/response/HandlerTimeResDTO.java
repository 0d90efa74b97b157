/*
 * Pairs a handler's user id with a handling time in milliseconds; for example, 90000 is 90
 * seconds, or one and a half minutes.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 处理人用时
 */
@Data
public class HandlerTimeResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 处理人id
     */
    private Long userId;

    /**
     * 处理用时（毫秒）
     */
    private Long handleTime;
}
