/*
 * Bundles a case report: a total case count, plus CaseCountItem rows for the month, the year and
 * each area.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CaseReportResDTO implements Serializable {

    //案件总和
    private int caseCount;

    //月统计信息
    private CaseCountItem monthData;

    //年统计信息
    private CaseCountItem yearData;

    //地区统计信息
    private List<CaseCountItem> areaData;
}
