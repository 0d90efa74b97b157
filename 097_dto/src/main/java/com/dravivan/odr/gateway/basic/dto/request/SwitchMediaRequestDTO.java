/*
 * Binds a media stream switch. Validation requires the media type with the media.type.not.null
 * key, while memberId and operator are optional and arrive as null when omitted.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import com.dravivan.odr.gateway.basic.enums.MediaType;
import com.dravivan.odr.gateway.basic.enums.OperatorEnums;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 切换媒体流请求
 */
@Data
public class SwitchMediaRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 媒体类型
     */
    @NotNull(message = "{media.type.not.null}")
    private MediaType mediaType;

    /**
     * 成员id，主持人可指定其他成员
     */
    private String memberId;

    /**
     * 操作人
     */
    private OperatorEnums operator;
}
