/*
 * Serializable summary record for one case, with Lombok-generated accessors; every value,
 * including the court, statuses and apply time, stays a String.
 */
package com.dravivan.odr.arbitration.domain.third.huayu.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 华宇案件信息
 */
@Data
public class CaseInfoResponseDTO implements Serializable {

    private static final long serialVersionUID = -7147900123404671937L;

    private String id;

    private String caseType;

    private String court;

    private String status;

    private String auditResult;

    private String applyTime;

    private String payStatus;

}
