/*
 * Holds the document template query parameters, an object ID and a template type, with no
 * validation constraints.
 */
package com.dravivan.odr.document.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

/**
 * <p>
 * 文书模板查询请求参数
 *
 */
@Data
public class DocumentReqDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long objectId;

    private String docType;
}
