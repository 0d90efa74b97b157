/*
 * Request body for a case approval decision: the case id, the decision and an optional reason,
 * with bean validation requiring the first two.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @Description 审批请求参数
 */
@Data
@ApiModel(description = "审批请求参数")
public class ApprovalCaseRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @NotNull(message = "案件id不能为空")
    @ApiModelProperty(notes = "案件ID", required = true, example = "123")
    private Long caseId;

    /**
     * Only null is rejected, so any non-null string passes validation, not just the two documented
     * values.
     */
    @NotNull(message = "审批情况不能为空")
    @ApiModelProperty(notes = "审批情况:APPROVAL_REJECT审批驳回,APPROVAL_ADOPT审批通过", required = true, example = "APPROVAL_REJECT")
    private String approvalSituation;

    /**
     * No constraint applies, so the reason may be null or of any length.
     */
    @ApiModelProperty(notes = "原因", example = "原因")
    private String reason;

}
