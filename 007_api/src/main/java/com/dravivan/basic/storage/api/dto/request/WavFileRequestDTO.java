/*
 * Request to save a recording: its original file name, file type and raw content bytes, none of
 * them validated.
 */
package com.dravivan.basic.storage.api.dto.request;

import java.io.Serializable;

import lombok.Data;

/**
 * 保存录音文件请求参数
 */
@Data
public class WavFileRequestDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 原文件名
     */
    private String originalName;

    /**
     * 文件类型
     */
    private String fileType;

    /**
     * 文件内容
     */
    private byte[] bytes;
}
