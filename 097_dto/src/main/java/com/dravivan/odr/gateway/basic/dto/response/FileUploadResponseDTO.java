/*
 * Reports an uploaded file's id and, optionally, its preview address, name, size and index. The
 * two constructors cover an id alone or an id with a preview URL. All other fields are filled
 * through Lombok setters and stay null until set.
 */
package com.dravivan.odr.gateway.basic.dto.response;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 文件上传结果
 */
@Data
@NoArgsConstructor
public class FileUploadResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 预览地址
     */
    private String previewUrl;

    /**
     * 前端扩展字段
     */
    private Integer index;

    /**
     * 通达海文件id
     */
    private String tdhFileId;

    /**
     * 文件名称
     */
    private String fileName;

    /**
     * 文件大小
     */
    private String fileSize;

    public FileUploadResponseDTO(String fileId) {
        this.fileId = fileId;
    }

    public FileUploadResponseDTO(String fileId, String previewUrl) {
        this.fileId = fileId;
        this.previewUrl = previewUrl;
    }
}
