/*
 * Serializable usage count of templates for one document type.
 */
package com.dravivan.odr.document.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 文书模板使用率
 */
@Data
public class TempUsageRateResponseDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /** 文书类型 */
    private String docType;

    /** 使用数 */
    private Integer count;
}
