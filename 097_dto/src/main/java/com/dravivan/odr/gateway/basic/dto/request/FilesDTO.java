/*
 * Holds one file's id and name as a single entry in a batch download request.
 */
package com.dravivan.odr.gateway.basic.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 批量下载的单个文件
 */
@Data
public class FilesDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * 文件id
     */
    private String fileId;

    /**
     * 文件名称
     */
    private String fileName;
}
