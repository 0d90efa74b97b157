/*
 * Serializable holder linking a mediation room and its group-chat room id to one user's phone and
 * id; Lombok @Data supplies accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.peace.domain.dto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * <b>调解室缓存信息</b>
 * </p>
 */
@Data
public class RedisMediationRoomInfoDTO implements Serializable {

    /**
     * Numeric key of the mediation room, separate from the string group-chat roomId below.
     */
    @ApiModelProperty(value = "调解室id")
    private Long mediationRoomId;

    /**
     * 群聊房间id
     */
    @ApiModelProperty(value = "群聊房间id")
    private String roomId;
    /**
     * 手机号码
     */
    @ApiModelProperty(value = "手机号码")
    private String mobilePhone;
    /**
     * 用户id
     */
    @ApiModelProperty(value = "用户id")
    private Long userId;
    /**
     * Boxed Integer, so it is null until set.
     */
    @ApiModelProperty(notes = "是否需要身份验证")
    private Integer authFlag;

}
