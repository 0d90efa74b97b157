/*
 * One message tied to an appeal, with a message type, content text, a handling-status string and
 * the creation time.
 */
package com.dravivan.odr.appeal.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 诉求消息
 */
@Data
public class AppealMessageResDTO implements Serializable {
    /**
     * Type and status are plain strings, so this class does not enforce their allowed values.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 诉求id
     */
    private Long appealId;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 消息内容
     */
    private String content;

    /**
     * 处理状态
     */
    private String operateStatus;

    /**
     * 创建时间
     */
    private Date createTime;
}
