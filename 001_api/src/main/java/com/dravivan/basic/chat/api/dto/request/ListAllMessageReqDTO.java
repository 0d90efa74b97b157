/*
 * Unpaged request for all messages in a room for one receiver, optionally narrowed by message type
 * and starting message id.
 */
package com.dravivan.basic.chat.api.dto.request;

import com.dravivan.basic.chat.api.enums.ChatMessageTypeEnums;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 全部消息请求参数（不分页）
 */
@Data
@NoArgsConstructor
public class ListAllMessageReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 聊天室id
     */
    @NotBlank(message = "{room.id.not.blank}")
    private String roomId;

    /**
     * 成员id
     */
    @NotBlank(message = "{member.id.not.blank}")
    private String receiverId;

    /**
     * 消息类型
     */
    private ChatMessageTypeEnums messageType;

    /**
     * 起始id
     */
    private Long startId;

    /**
     * Sets only the two required fields; messageType and startId stay null until set through their
     * setters. The braces in the validation messages are keys resolved from a message bundle.
     */
    public ListAllMessageReqDTO(String roomId, String receiverId) {
        this.roomId = roomId;
        this.receiverId = receiverId;
    }
}
