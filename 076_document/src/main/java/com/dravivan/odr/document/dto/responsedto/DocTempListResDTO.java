/*
 * Serializable row of a document-template list: template id, name, type and an integer online
 * status.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书模板列表
 */
@Data
public class DocTempListResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 模板id */
    private Long id;

    /** 文书名称 */
    private String docName;

    /** 文书类型 */
    private String docType;

    /** 上下架状态 */
    private Integer onlineStatus;
}
