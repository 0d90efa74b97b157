/*
 * Name details of a stored file: id, file name and path, the same as FileInfoResponseDTO without
 * its two content fields.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件名称信息
 */
@Data
public class FileResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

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
}
