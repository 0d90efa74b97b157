/*
 * File details together with the content, which may be carried as a byte array, as an InputStream
 * or both; the type itself does not say which is set.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.InputStream;
import java.io.Serializable;

import lombok.Data;

/**
 * 文件信息
 */
@Data
public class FileInfoResponseDTO implements Serializable {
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

    /**
     * 文件内容
     */
    private byte[] fileByte;

    /**
     * 文件流
     */
    private InputStream inputStream;
}
