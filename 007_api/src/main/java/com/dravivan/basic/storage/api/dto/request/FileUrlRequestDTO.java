/*
 * Request to store a file fetched from a download address, with the file name to store it under.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 按下载地址存储文件的请求参数
 */
@Data
public class FileUrlRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 下载地址
     */
    private String url;

    /**
     * 文件名
     */
    private String fileName;
}
