/*
 * One record of a manual consultation chat: room, sender, content and send time.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 人工咨询聊天记录
 */
@Data
public class ManualConsultChatRecordDTO implements Serializable {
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
    private String senderId;

    /**
     * 发送者名称
     */
    private String senderName;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 发送时间
     */
    private Date createTime;
}
