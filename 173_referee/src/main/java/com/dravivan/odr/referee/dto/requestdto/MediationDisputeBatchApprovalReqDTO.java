/*
 * Batch approval request: a list of case IDs plus one agree-or-disagree decision that applies to
 * every listed case, checked by Bean Validation before use.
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
@ApiModel(description = "纠纷批量审批请求参数")
public class MediationDisputeBatchApprovalReqDTO implements Serializable {

    private static final long serialVersionUID = -491109687461536316L;

    /**
     * A null or empty list fails validation, and the braced message is a key looked up in the
     * validation message bundle.
     */
    @ApiModelProperty(value = "案件ID", position = 0)
    @NotEmpty(message = "{case.id.cannot.be.empty}")
    private List<Long> lawCaseIds;


    /**
     * A null value fails validation, so the decision must be sent explicitly, while false is a
     * valid disagree.
     */
    @ApiModelProperty(value = "审批意见：true=同意|false=不同意", position = 1)
    @NotNull(message = "{approval.comments.are.not.allowed.to.be.empty}")
    private Boolean isAgree;

}
