/*
 * Batch request to decide case extension applications, carrying each application's data and a
 * single decision for all of them, checked by Bean Validation.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotEmpty;
import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@Data
@ToString
@NoArgsConstructor
@ApiModel(description = "案件延期审批请求参数")
public class MediationExtendBatchApprovalReqDTO implements Serializable {

    private static final long serialVersionUID = 4521652881528725696L;

    /**
     * A null or empty list fails validation with the keyed message.
     */
    @NotEmpty(message = "{delay.data.in.batch.cases.cannot.be.empty}")
    @ApiModelProperty(value = "延期申请数据集合", position = 0)
    private List<ExtendLawCaseReqDTO> extendLawCaseReqDTOs;

    @NotNull(message = "{approval.comments.are.not.allowed.to.be.empty}")
    @ApiModelProperty(value = "延期审批意见", position = 0)
    private Boolean isAgree;
}
