/*
 * Serializable report reference made of a stored file id plus the document name and type.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 报告信息
 */
@Data
public class ReportResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文件id */
    private String fileId;

    /** 文书名称 */
    private String docName;

    /** 文书类型 */
    private String docType;
}
