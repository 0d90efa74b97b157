/*
 * Request carrying a case id and a mediation progress value for the end-case audit conditions.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description: 结案审核条件的请求参数
 */
@Data
@ApiModel(description = "结案审核条件的请求参数")
public class EndCaseAuditConditionRequestDTO implements Serializable {

    @ApiModelProperty(notes = "案件id", required = true, example = "166")
    @NotNull(message = "调解案件id不能为空")
    private Long caseId;

    /**
     * Only null is rejected, and the listed SUCCESS, FAIL and END values are not enforced, so any
     * string, even an empty one, passes.
     */
    @ApiModelProperty(notes = "调解进度（SUCCESS，FAIL，END）", required = true)
    @NotNull(message = "调解进度不能为空")
    private String caseProgress;

}
