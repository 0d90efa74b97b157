package com.dravivan.odr.user.api.dto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.Data;

import java.io.Serializable;
import java.math.BigDecimal;

/**
 * @description：能力评估得分占比参数
 */
@Data
@ApiModel(description = "能力评估得分占比参数")
public class CapacityAssessmentScoreRateDTO implements Serializable {

    /**
     * 最小案件数
     */
    @ApiModelProperty(notes = "最小案件数")
    private Integer minCaseCount;

    /**
     * 最大案件数
     */
    @ApiModelProperty(notes = "最大案件数")
    private Integer maxCaseCount;

    /**
     * 得分占比
     */
    @ApiModelProperty(notes = "得分占比")
    private BigDecimal scoreRate;
}
