/*
 * Query for document confirmations that selects one business object and one document type.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书确认查询参数
 */
@Data
public class DocWholeConfirmReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 业务对象id */
    private Long objectId;

    /** 文书类型 */
    private String docType;
}
