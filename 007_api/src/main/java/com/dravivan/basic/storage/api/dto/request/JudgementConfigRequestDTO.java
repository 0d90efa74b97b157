/*
 * Upload request for a document configuration file, carrying its id, raw bytes, name, type, title
 * and the uploader's id.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文书配置文件
 */
@Data
@NoArgsConstructor
public class JudgementConfigRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件内容
     */
    private byte[] fileByte;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 类型
     */
    private String type;

    /**
     * 标题
     */
    private String title;

    /**
     * 上传人id
     */
    private Long personnelId;

    /**
     * Sets only the content, name, type and title; fileId and personnelId stay null.
     */
    public JudgementConfigRequestDTO(byte[] fileByte, String fileName, String type, String title) {
        this.fileByte = fileByte;
        this.fileName = fileName;
        this.type = type;
        this.title = title;
    }
}
