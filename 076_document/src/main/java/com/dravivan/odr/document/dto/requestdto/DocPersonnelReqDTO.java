/*
 * Query for document personnel, filtering by user, business object id and type, and a single
 * document type.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书人员查询参数
 */
@Data
public class DocPersonnelReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 用户id */
    private Long userId;

    /** 业务对象id */
    private Long objectId;

    /** 业务对象类型 */
    private String objectType;

    /** 文书类型 */
    private String docType;
}
