/*
 * Chat message as returned to callers: id and room, nested sender and receiver member views,
 * receiver names, type, source, category, content, optional file id, send time, read-user ids and
 * visibility. revocable is a primitive boolean and defaults to false, while the nested member
 * views stay null until filled.
 */
package com.dravivan.odr.basic.api.dto.response;

import com.dravivan.odr.basic.api.enums.ChatMessageTypeEnums;
import com.dravivan.odr.basic.api.enums.MessageResourceEnums;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 消息响应DTO
 */
@Data
public class MessageResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 消息id
     */
    private Long id;

    /**
     * 房间id
     */
    private String roomId;

    /**
     * 发送者
     */
    private MemberResDTO sender;

    /**
     * 接收者
     */
    private MemberResDTO receiver;

    /**
     * 接收者名称
     */
    private String receiverNames;

    /**
     * 消息类型
     */
    private ChatMessageTypeEnums messageType;

    /**
     * 消息来源
     */
    private MessageResourceEnums messageResource;

    /**
     * 大类
     */
    private String categoryBig;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 发送时间
     */
    private Date createTime;

    /**
     * 已读用户id
     */
    private String userIds;

    /**
     * 是否可撤回
     */
    private boolean revocable;

    /**
     * 可见权限
     */
    private String visiblePermission;
}
