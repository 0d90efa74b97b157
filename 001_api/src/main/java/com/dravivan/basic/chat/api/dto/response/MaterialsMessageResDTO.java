/*
 * One evidence-material message: its type, content and send time.
 */
package com.dravivan.basic.chat.api.dto.response;

import java.io.Serializable;
import java.util.Date;

import lombok.Data;

/**
 * 证据材料消息
 */
@Data
public class MaterialsMessageResDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 消息类型
     */
    private String messageType;

    /**
     * 消息内容
     */
    private String messageContent;

    /**
     * 发送时间
     */
    private Date createTime;
}
