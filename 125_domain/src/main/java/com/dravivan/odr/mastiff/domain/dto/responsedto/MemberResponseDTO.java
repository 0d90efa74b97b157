/*
 * Carries one room member's details to the client: identity, type, online status from the chat
 * API's status enum, role title, group size, and a preview of the last message with an unread
 * count. Lombok's @Data generates the accessors, equals, hashCode and toString, while the Swagger
 * annotations only describe the fields for API documentation.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto;

import com.dravivan.basic.chat.api.dto.response.MessageResDTO;
import com.dravivan.basic.chat.api.enums.MemberStatusEnums;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 *  房间成员
 * </p>
 */
@Data
@ApiModel(value = "房间成员信息", description = "房间成员信息")
public class MemberResponseDTO implements Serializable {

    private static final long serialVersionUID = -2274691124620422737L;

    @ApiModelProperty(notes = "房间主键id", example = "201104")
    private String roomId;
    @ApiModelProperty(notes = "成员id", example = "201104")
    private String memberId;
    @ApiModelProperty(notes = "成员名称", example = "201104")
    private String memberName;
    @ApiModelProperty(notes = "成员类型", example = "RESPONDENT")
    private String memberType;
    @ApiModelProperty(notes = "成员状态", example = "ONLINE")
    private MemberStatusEnums memberStatus;
    /**
     * A primitive boolean, so it is false when never set, and Lombok names its getter isMaster
     * rather than getMaster.
     */
    @ApiModelProperty(notes = "是否为管理员", example = "true")
    private boolean master;
    @ApiModelProperty(notes = "成员角色title", example = "申请人1代理人")
    private String title;
    @ApiModelProperty(notes = "群聊人数", example = "2")
    private Integer memberCount;
    @ApiModelProperty(notes = "最后一条记录", example = "人")
    private MessageResDTO lastMessage;
    @ApiModelProperty(notes = "未读消息数量", example = "2")
    private Integer unreadMeeageCount;
}
