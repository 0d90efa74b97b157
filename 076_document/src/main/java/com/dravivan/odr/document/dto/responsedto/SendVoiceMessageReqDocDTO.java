/*
 * Serializable voice-message reference: message, sender and receiver ids, all kept as strings.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 语音消息
 */
@Data
public class SendVoiceMessageReqDocDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 消息id */
    private String msgId;

    /** 发送人id */
    private String senderId;

    /** 接收人id */
    private String receiverId;
}
