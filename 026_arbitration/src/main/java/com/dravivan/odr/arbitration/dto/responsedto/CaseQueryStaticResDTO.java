/*
 * Pairs a case id with its filing status, both held as strings rather than numbers or enums.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 案件立案状态统计
 */
@Data
public class CaseQueryStaticResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String caseId;

    private String recordStatus;
}
