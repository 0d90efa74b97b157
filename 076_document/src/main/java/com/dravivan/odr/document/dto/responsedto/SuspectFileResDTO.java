/*
 * Serializable reference to a suspect report file: stored file id and name.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 嫌疑报告文件
 */
@Data
public class SuspectFileResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文件名称 */
    private String fileName;
}
