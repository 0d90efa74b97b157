/*
 * Wraps the list of files for a batch download; the list itself has no validation.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 批量下载文件请求
 */
@Data
public class FileDownloadDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件列表
     */
    private List<FilesDTO> files;
}
