/*
 * Serializable Lombok summary row of case counts and rates for a named organisation; the counts
 * mix Long and Integer types.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.math.BigDecimal;
import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseReportResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private Long camOnline;

    private Long caseCamOverdue;

    private String caseCamRep;

    /**
     * The rates differ in type: caseCamRepRate and caseOrgAdminRepRate are BigDecimal, but
     * caseUserCreateRate and successRate are Strings, so they are formatted differently.
     */
    private BigDecimal caseCamRepRate;

    private Integer caseNum;

    private Long caseOrgAdminOverdue;

    private BigDecimal caseOrgAdminRepRate;

    private Long caseSuccessTotal;

    private Long caseUserCreate;

    private String caseUserCreateRate;

    private Integer endCaseNum;

    private String name;

    private String orgName;

    private Integer orgNum;

    private String successRate;

    private Long waitAndStartCaseNum;

}
