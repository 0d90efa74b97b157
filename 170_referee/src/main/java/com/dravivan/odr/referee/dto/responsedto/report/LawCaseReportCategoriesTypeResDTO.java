/*
 * Serializable Lombok row pairing a name with six Long counters. An unset counter is null rather
 * than 0, so code that sums them must handle nulls.
 */
package com.dravivan.odr.referee.dto.responsedto.report;

import java.io.Serializable;
import lombok.Data;

/**
 * <p>
 * 案件类别
 * </p>
 *
 */
@Data
public class LawCaseReportCategoriesTypeResDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    //名称
    private String name;
    //行政裁决类别统计
    private Long administrativeCategories;
    //诉前法院统计类别统计
    private Long courtCategories;
    //律师调解类别统计
    private Long lawyerCategories;
    //行业调解类别统计
    private Long industryCategories;
    //乡镇调解类别统计
    private Long townshipCategories;
    //其他调解类别统计
    private Long otherCategories;
}
