package com.dravivan.odr.referee.dto;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 排行榜维度图表（各分类下收费案件总数，如果当前分类没有收费案件，则柱状图也没有）
 */
@Data
public class FeeTypeChartDTO implements Serializable {
    /**
     * 调解费用
     */
    private String mediationFee;
    /**
     * 立案费
     */
    private String registrationFee;
    /**
     * 调解费用占比
     */
    private String mediationFeeRate;
    /**
     * 立案费占比
     */
    private String registrationFeeRate;
}
