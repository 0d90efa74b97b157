/*
 * Returned document configuration file: id, bytes, name, type and title. These are the fields of
 * JudgementConfigRequestDTO without the uploader id.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书配置文件
 */
@Data
public class JudgementConfigResponseDTO implements Serializable {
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
}
