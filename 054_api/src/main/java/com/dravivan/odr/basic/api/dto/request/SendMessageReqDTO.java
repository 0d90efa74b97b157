/*
 * Base request for sending a message in a room. The room and sender must be non-blank, while
 * receiverId may stay null. The fields are protected so subclasses can set them directly.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 发送消息请求DTO
 */
@Data
@NoArgsConstructor
public class SendMessageReqDTO implements Serializable {

    private static final long serialVersionUID = -1271793729230614248L;
    /**
     * 聊天室id
     */
    @NotBlank(message = "{room.id.not.blank}")
    protected String roomId;
    /**
     * 发送消息者
     */
    @NotBlank(message = "{sender.id.not.blank}")
    protected String senderId;
    /**
     * 接收消息者
     */
    protected String receiverId;

    public SendMessageReqDTO(String roomId, String senderId) {
        this.roomId = roomId;
        this.senderId = senderId;
    }

    /**
     * Chains to the two-argument constructor and then adds the receiver.
     */
    public SendMessageReqDTO(String roomId, String senderId, String receiverId) {
        this(roomId, senderId);
        this.receiverId = receiverId;
    }
}
