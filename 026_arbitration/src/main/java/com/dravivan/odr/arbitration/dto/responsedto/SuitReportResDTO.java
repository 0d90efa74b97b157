/*
 * One row of filing details; every field but caseId is a string, times included, so their format
 * is set by whoever fills them.
 */
package com.dravivan.odr.arbitration.dto.responsedto;

import java.io.Serializable;

import lombok.Data;

/**
 * 立案详情
 */
@Data
public class SuitReportResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long caseId;

    private String caseNo;

    private String cassProgress;

    private String origin;

    private String createTime;

    private String endTime;

    private String dayTime;
}
