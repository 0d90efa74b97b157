/*
 * Storage record of one file: numeric key, file id, name and path, with the size in bytes held as
 * a String rather than a number.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件存储记录
 */
@Data
public class FileInfoResDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 主键
     */
    private Long id;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名
     */
    private String fileName;

    /**
     * 文件路径
     */
    private String filePath;

    /**
     * 文件大小（字节）
     */
    private String fileSize;
}
