/*
 * Describes one participant of a third-party video session for display, pairing the member's
 * identity and avatar with a stream id, a type, a status and a main-screen flag, with Lombok's
 * @Data supplying accessors and equality.
 */
package com.dravivan.odr.peace.domain.dto.responsedto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>成员信息</p>
 */
@Data
public class ThirdPartyMemberResponseDTO implements Serializable {
    /**
     * Fixed so serialized instances stay compatible; changing it makes previously serialized data
     * fail to deserialize.
     */
    private static final long serialVersionUID = -3740719392781252837L;

    @ApiModelProperty(notes = "是否展示主屏幕", required = true)
    private Boolean master;

    @ApiModelProperty(notes = "头像", required = true)
    private String headPortraitUrl;

    @ApiModelProperty(notes = "用户id", required = true)
    private String memberId;

    @ApiModelProperty(notes = "成员姓名", required = true)
    private String memberName;

    @ApiModelProperty(notes = "视频流id", required = true)
    private String streamId;

    @ApiModelProperty(notes = "成员类型 ", required = true)
    private String memberType;

    @ApiModelProperty(notes = "成员状态 ", required = true)
    private String memberStatus;
}
