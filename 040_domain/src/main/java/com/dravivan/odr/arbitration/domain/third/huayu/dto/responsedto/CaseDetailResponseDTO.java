/*
 * Plain data holder for a queried case's details, with Lombok generating accessors, equals,
 * hashCode and toString; every field, including money amounts and the submit time, stays an
 * unparsed String.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 查询案件
 */
@Data
public class CaseDetailResponseDTO implements Serializable {

    private String id;

    private String caseType;

    private String courtId;

    private String courtName;

    private String cause;

    private String caseStatus;

    /**
     * Kept as text, so callers must parse it before doing any arithmetic.
     */
    private String subjectMoney;

    private String litigationCosts;

    private String executeType;

    private String executeDocNo;

    private String causeName;

    private String auditResult;

    private String auditDetail;

    private String submitTime;

}
