/*
 * Carries one row of case statistics for an area or a month: accepted, handled and successful
 * counts, with their handle and success rates.
 */
package com.dravivan.odr.mastiff.domain.dto.responsedto.thirdparty;

import java.io.Serializable;

import lombok.Data;

@Data
public class CaseCountItem implements Serializable {
    //地区
    private String areaName;

    /**
     * 受理数量
     */
    private Integer acceptCount;
    /**
     * 处理数量
     */
    private Integer handleCount;
    /**
     * 处理率
     */
    private String handleRate;
    /**
     * 成功数量
     */
    private Integer successCount;
    /**
     * 成功率
     */
    private String successRate;
    /**
     * 月份 例如： 2 月
     */
    private String month;

    /**
     * Numeric forms of the two rates; Lombok gives each its own setter, so these and the String
     * rates must be set separately.
     */
    private Double handleRateNum;
    private Double successRateNum;
}
