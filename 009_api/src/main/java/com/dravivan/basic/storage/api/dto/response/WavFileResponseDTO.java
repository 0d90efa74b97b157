/*
 * Result of saving a recording: the address of the original file and the address after conversion.
 */
package com.dravivan.basic.storage.api.dto.response;

import java.io.Serializable;

import lombok.Data;

/**
 * 录音文件保存结果
 */
@Data
public class WavFileResponseDTO implements Serializable {
    private static final long serialVersionUID = 1L;

    /**
     * 原文件地址
     */
    private String originUrl;

    /**
     * 转换后的地址
     */
    private String url;
}
