/*
 * Carries the media type, member id and operator of a media switch, without validation. The
 * all-args constructor takes them in that order.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import com.dravivan.odr.gateway.basic.enums.MediaType;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 切换媒体流广播
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
public class SwitchMediaResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 媒体类型
     */
    private MediaType mediaType;

    /**
     * 成员id
     */
    private String memberId;

    /**
     * 操作人
     */
    private OperatorEnums operator;
}
