/*
 * Serializable Lombok row of two Long overdue counts for an area and organisation, plus a total.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseReportOverdueResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaName;

    private Long caseCamOverdue;

    private Long caseOrgAdminOverdue;

    private String orgName;

    /**
     * total is a primitive int, so it reads 0 when unset, while the Long overdue counts read null.
     */
    private int total;

}
