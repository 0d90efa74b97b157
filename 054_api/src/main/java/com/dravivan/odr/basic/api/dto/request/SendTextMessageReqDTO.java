/*
 * Text message request built on the shared room, sender and receiver ids, adding required content,
 * an array of message sources, and optional search and read-user text. Equality includes the
 * parent's fields and compares the array by content.
 */
package com.dravivan.odr.basic.api.dto.request;

import com.dravivan.odr.basic.api.enums.MessageResourceEnums;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

/**
 * 发送文本消息请求DTO
 */
@Data
@NoArgsConstructor
@EqualsAndHashCode(callSuper = true)
public class SendTextMessageReqDTO extends SendMessageReqDTO {
    private static final long serialVersionUID = 1L;

    /**
     * 消息内容
     */
    @NotBlank
    private String content;

    /**
     * 消息来源
     */
    private MessageResourceEnums[] messageResources;

    /**
     * 检索内容
     */
    private String searchContent;

    /**
     * 已读用户id，逗号分隔
     */
    private String readUserIds;

    /**
     * Uses the two-argument parent constructor, so receiverId stays null; searchContent and
     * readUserIds stay null too, and the sources array is kept by reference.
     */
    public SendTextMessageReqDTO(String roomId, String senderId, String content, MessageResourceEnums[] messageResources) {
        super(roomId, senderId);
        this.content = content;
        this.messageResources = messageResources;
    }

    /**
     * Same as above but also sets receiverId through the three-argument parent constructor.
     */
    public SendTextMessageReqDTO(String roomId, String senderId, String receiverId, String content, MessageResourceEnums[] messageResources) {
        super(roomId, senderId, receiverId);
        this.content = content;
        this.messageResources = messageResources;
    }
}
