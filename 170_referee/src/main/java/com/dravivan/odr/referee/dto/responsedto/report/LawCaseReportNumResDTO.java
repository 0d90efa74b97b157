/*
 * Serializable Lombok row holding a Long case total, labelled by area, city and organisation
 * names.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;

import lombok.Data;

@Data
public class LawCaseReportNumResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    private String areaName;

    private Long caseTotal;

    private String cityName;

    private String orgName;

}
