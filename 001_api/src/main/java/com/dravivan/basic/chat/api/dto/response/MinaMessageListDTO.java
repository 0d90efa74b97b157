/*
 * One mini-program list entry: unread count, last message time as a String, and the last message.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 小程序消息列表项
 */
@Data
public class MinaMessageListDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 未读消息数
     */
    private Long number;

    /**
     * 最后消息时间
     */
    private String time;

    /**
     * 最后一条消息
     */
    private HistoryMessageListDTO lastMessage;
}
