/*
 * Preview result for a file: the id of the preview file and the address where it can be viewed.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 文件预览
 */
@Data
public class FilePreviewResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 预览文件id
     */
    private String id;

    /**
     * 预览地址
     */
    private String filePath;
}
