/*
 * Holds a chat-room message reminder's values as text, including who left the message, its body
 * and its status; Lombok generates accessors and both constructors, and the no-arguments one
 * leaves every field null.
 */
package com.dravivan.odr.referee.dto.requestdto.wx.cardnews;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * 异步聊天室卡片数据项
 */
@Data
@ApiModel(value = "异步聊天室消息通知数据项")
@NoArgsConstructor
@AllArgsConstructor
public class ChatRoomRemindCardNewsRequestDTO implements Serializable {

    /**
     * Shares its value with the other card classes, which is harmless because Java checks it per
     * class; changing it rejects earlier serialized instances.
     */
    private static final long serialVersionUID = 5746102640814973678L;

    /**
     * 案号
     */
    @ApiModelProperty(value = "案号")
    private String caseNo;

    /**
     * 留言人
     */
    @ApiModelProperty(value = "留言人")
    private String commenter;

    /**
     * 留言内容
     */
    @ApiModelProperty(value = "留言内容")
    private String comment;

    /**
     * 留言状态
     */
    @ApiModelProperty(value = "留言状态")
    private String commentStatus;
}
