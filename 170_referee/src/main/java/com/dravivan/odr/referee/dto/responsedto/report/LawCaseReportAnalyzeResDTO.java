/*
 * Holds one row of report figures: the organization and its city and area, an id and name pair,
 * and a set of counters that start at zero.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import lombok.Data;

/**
 * Lombok generates getters, setters, equals, hashCode and toString over every field.
 */
@Data
public class LawCaseReportAnalyzeResDTO implements Serializable {

    private static final long serialVersionUID = 6500418114453569443L;

    private Long orgId;
    private String orgName;
    private String cityCode;
    private String cityName;
    private String areaCode;
    private String areaName;

    private String id;
    private String name;

    /**
     * Counters default to 0L, so a metric left unset reads as zero rather than null, though a
     * setter can still store null.
     */
    private Long accessTotal = 0L;
    private Long userRegistration = 0L;
    private Long camRegistration = 0L;
    private Long aiCounsel = 0L;
    private Long labourCounsel = 0L;
    private Long caseTotal = 0L;
    private Long caseSuccessTotal = 0L;
    private Long caseFailTotal = 0L;
    private Long camOnline = 0L;
    private Long caseSuit = 0L;
    private Long caseJudicial = 0L;
    private Long caseMediation = 0L;
    private Long pushZaltanex = 0L;
    private Long caseEvaluateTotal = 0L;

}
