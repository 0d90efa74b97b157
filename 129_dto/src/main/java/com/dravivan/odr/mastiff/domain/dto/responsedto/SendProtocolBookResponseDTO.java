/*
 * Response returned after sending a protocol, holding the protocol id and a QR code address.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * 
 * 发送协议返回实体
 *
 */
@Data
@ApiModel(description = "发送协议返回实体")
public class SendProtocolBookResponseDTO implements Serializable {

    private static final long serialVersionUID = -3039332321262062269L;

    @ApiModelProperty(notes = "协议id", example = "3233")
    private Long protocolId;

    /**
     * There is no example value, so the generated API docs show this string field without one.
     */
    @ApiModelProperty(notes = "二维码地址")
    private String launchSign;

}
