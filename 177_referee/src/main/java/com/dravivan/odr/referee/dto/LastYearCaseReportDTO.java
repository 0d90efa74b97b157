/*
 * Last year's case statistics: accepted and successful mediation counts, year-on-year growth and
 * success rates, and top lists of dispute types and organizations.
 */
package com.dravivan.odr.referee.dto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class LastYearCaseReportDTO implements Serializable {

    /**
     * 受理数
     */
    private Integer acceptCount;
    /**
     * 同比上升比例
     */
    private String addRate;
    
    /**
     * Numeric form of the growth rate, held beside the string addRate.
     */
    private Double addRateNum;
    /**
     * 调解成功数
     */
    private Integer successCount;
    /**
     * 成功率
     */
    private String successRate;
    
    private Double successRateNum;
    /**
     * 高发纠纷类型
     */
    private List<SimpleCountItem> highCaseTop;
    /**
     * 低发纠纷类型
     */
    private List<SimpleCountItem> lowCaseTop;
    /**
     * 案件最多的机构
     */
    private List<SimpleCountItem> maxOrgTOp;
    /**
     * 高频纠纷 分类统计
     */
    private HighTypeCaseTop highCaseDTO;

}
