/*
 * Requests that a case be moved to another organisation, carrying the target organisation id, the
 * case id and an optional reason. Validation requires both ids.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "申请重新分配调解员请求参数", description = "申请重新分配调解员请求参数")
public class ChangeOrgRequestDTO  implements Serializable {
    private static final long serialVersionUID = 1706179488698431031L;

    @NotNull(message = "{mediation.agency.id.cannot.be.empty}")
    @ApiModelProperty(notes = "机构Id", required = true,example = "110107001024")
    private Long orgId;

    @NotNull(message = "{case.id.cannot.be.empty}")
    @ApiModelProperty(notes = "案件ID", required = true, example = "848")
    private Long lawCaseId;

    /**
     * Has no constraint, so null or empty text is accepted.
     */
    @ApiModelProperty(notes = "转出原因", example = "调解员不舒服")
    private String reason;
}
