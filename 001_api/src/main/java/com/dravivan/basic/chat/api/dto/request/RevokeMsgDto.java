/*
 * Request to revoke one message, identified by message id, room and sender.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 撤回消息请求参数
 */
@Data
public class RevokeMsgDto implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private Long msgId;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 发送者id
     */
    private String senderId;
}
