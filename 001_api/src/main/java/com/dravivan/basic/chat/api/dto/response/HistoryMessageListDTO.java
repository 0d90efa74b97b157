/*
 * One entry of a conversation history list. It holds sender and receiver details, the message type
 * and content, and which side's name to show. Ids are Long here, not String.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 历史消息列表项
 */
@Data
public class HistoryMessageListDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 房间id
     */
    private Long roomId;

    /**
     * 发送者id
     */
    private Long senderId;

    /**
     * 发送者名称
     */
    private String senderName;

    /**
     * 发送者类型
     */
    private String senderType;

    /**
     * 发送者案件用户类型
     */
    private String senderCaseUserType;

    /**
     * 接收者id，0为群聊
     */
    private Long receiverId;

    /**
     * 接收者名称
     */
    private String receiverName;

    /**
     * 接收者类型
     */
    private String receiverType;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 会话列表中展示的名称（对方名称或群聊）
     */
    private String showName;

    /**
     * 展示的是发送者还是接收者（sender / receiver）
     */
    private String showType;
}
