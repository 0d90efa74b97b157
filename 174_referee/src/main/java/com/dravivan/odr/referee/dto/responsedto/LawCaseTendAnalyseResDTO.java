/*
 * Serializable Lombok holder for one point of a case trend: a year-month text and its case count,
 * settable in that order through the all-args constructor.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 案件趋势分析 返回DTO
 *
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
public class LawCaseTendAnalyseResDTO implements Serializable {

    private String yearMonth;
    private Long caseNum;



}
