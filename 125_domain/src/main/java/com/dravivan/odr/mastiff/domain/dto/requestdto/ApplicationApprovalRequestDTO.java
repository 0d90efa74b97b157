/*
 * Request body for approving or rejecting a case request: the case id, a reason type, an optional
 * detailed reason and the target status. Lombok @Data supplies the accessors, and the
 * bean-validation annotations set which fields must be present and how long the detail may be.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.CaseStatusEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@Data
@ApiModel(description = "请求审批参数")
public class ApplicationApprovalRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "33")
    @NotNull(message = "案件id不能为空")
    private Long caseId;

    /**
     * The reason type is a free string, and only null is rejected.
     */
    @ApiModelProperty(notes = "原因类型不能为空", required = true, example = "BOTH_CONFIRMEND")
    @NotNull(message = "原因类型不能为空")
    private String reasonType;

    /**
     * Optional, because there is no NotNull; null passes, while 201 or more characters fail the
     * Size check.
     */
    @ApiModelProperty(notes = "详细原因", required = false, example = "水电费")
    @Size(max = 200, message = "详细原因字数过长")
    private String detailRason;

    /**
     * Typed as CaseStatusEnum rather than a string, so only values of that enum can be held.
     */
    @NotNull(message = "审批状态不能为空")
    @ApiModelProperty(notes = "案件请求审批状态", required = true, example = "START_SUCCESS_APPROVAL")
    private CaseStatusEnum caseStatus;

}
