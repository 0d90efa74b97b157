/*
 * One item of the updateFileStatus list, linking a file id to a message id.
 */
package com.dravivan.basic.chat.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 更新文件消息状态请求参数
 */
@Data
public class UpdateFileStatusReqDTO implements Serializable {
    /**
     * Explicit version id for stable Java serialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 消息id
     */
    private Long messageId;
}
