/*
 * Three display strings for a case: the court name, the case type name and the cause name.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件的法院案由信息
 */
@Data
public class SuitResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String courtName;

    private String caseTypeName;

    private String causeName;
}
