/*
 * Describes the latest-message summary for one chat target in a mini-program case chat room, as a
 * Swagger-documented, serializable Lombok data holder with no logic of its own.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@ApiModel(description = "小程序聊天室案件层返回实体")
@Data
@AllArgsConstructor
@NoArgsConstructor
public class MinaRoomMessageResponseDTO implements Serializable {

    @ApiModelProperty(value = "聊天对象名称", notes = "聊天对象名称", required = false)
    private String name;

    @ApiModelProperty(value = "聊天对象id", notes = "聊天对象id", required = false)
    private Long id;

    @ApiModelProperty(value = "聊天对象类型", notes = "聊天对象类型", required = false)
    private String type;

    @ApiModelProperty(value = "聊天对象类型英文", notes = "聊天对象类型英文", required = false)
    private String caseUserType;

    @ApiModelProperty(value = "最新消息时间", notes = "最新消息时间", required = false)
    private String time;

    /**
     * Typed as Object so the content can take whatever shape the message type needs, and it is
     * serialized as that shape.
     */
    @ApiModelProperty(value = "最新消息内容", notes = "最新消息内容", required = false)
    private Object messageContent;

    @ApiModelProperty(value = "最新消息类型", notes = "最新消息类型", required = false)
    private String messageType;

    /**
     * Boxed, unlike the primitive int head count in the case list entry, so the no-argument
     * constructor leaves it null rather than zero.
     */
    @ApiModelProperty(value = "聊天人数", notes = "聊天人数", required = false)
    private Integer peopleNum;

    /**
     * A Long count here, while the case list entry keeps its unread count as a String.
     */
    @ApiModelProperty(value = "未读消息数目", notes = "未读消息数目", required = false)
    private Long notReadNum;

}
