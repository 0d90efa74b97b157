/*
 * Carries a file's id plus its optional name, path and size; only fileId is validated, and the
 * size is kept as text, not a number.
 */
package com.dravivan.odr.basic.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * 仅文件基本信息
 */
@Data
public class FileInfoOnlyRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    @NotBlank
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
     * 文件大小
     */
    private String fileSize;
}
