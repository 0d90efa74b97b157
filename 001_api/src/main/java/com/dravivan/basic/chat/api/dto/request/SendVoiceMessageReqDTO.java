/*
 * Request that updates an existing voice-call message, by message id, when the call is hung up.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 语音通话消息（挂断时更新）
 */
@Data
public class SendVoiceMessageReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private Long msgId;

    /**
     * 发送者id
     */
    private String senderId;

    /**
     * 接收者id
     */
    private String receiverId;
}
