/*
 * Carries the input for a manual run of capability-assessment analysis reports: which templates to
 * use, whether to force the run, and an optional date.
 */
package com.dravivan.odr.referee.dto.requestdto.capability.assessment;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description: 能力评估分析报告手动生成入参
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "能力评估分析报告手动生成入参")
public class CapabilityAssessmentManualStatRequestDTO implements Serializable {
    private static final long serialVersionUID = -702344803049511766L;

    @ApiModelProperty(value = "评估模板ids", example = "[1,2,3]", position = 0)
    @NotEmpty
    private List<Long> templateIds;

    /**
     * The field falls back to false when a request omits it, but the all-args constructor skips
     * this initializer and can leave it null.
     */
    @ApiModelProperty(value = "是否强制执行", example = "false", position = 1,hidden = false)
    private Boolean isEnforce = false;

    /**
     * Kept as a plain String, so nothing here checks the format shown in the example.
     */
    @ApiModelProperty(value = "指定日期", example = "2020-11-13", position = 2,hidden = false)
    private String dateAssigned;
}
