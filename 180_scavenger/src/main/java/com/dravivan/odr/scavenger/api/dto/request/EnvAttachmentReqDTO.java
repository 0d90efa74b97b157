/*
 * Request payload pairing a file id with its file name; Lombok generates accessors, equals,
 * hashCode and toString over both fields.
 */
package com.dravivan.odr.scavenger.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 消息附件
 */
@Data
public class EnvAttachmentReqDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;
}
