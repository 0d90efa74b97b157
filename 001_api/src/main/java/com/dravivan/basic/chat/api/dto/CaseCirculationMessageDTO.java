/*
 * Carries one case-circulation chat message: who sent it, its JSON content and the target room. It
 * is serializable so it can cross service boundaries.
 */
package com.dravivan.basic.chat.api.dto;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件流转消息
 */
@Data
@NoArgsConstructor
public class CaseCirculationMessageDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 发送者id
     */
    private String senderId;

    /**
     * 发送者名称
     */
    private String senderName;

    /**
     * 消息内容（json）
     */
    private String content;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * All four parameters are Strings, so swapping the sender name and the content still compiles;
     * the order is senderId, senderName, content, roomId.
     */
    public CaseCirculationMessageDTO(String senderId, String senderName, String content, String roomId) {
        this.senderId = senderId;
        this.senderName = senderName;
        this.content = content;
        this.roomId = roomId;
    }
}
