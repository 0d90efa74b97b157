/*
 * Request body carrying a list of case ids, described in the API docs as a request to withdraw the
 * mediation organization.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "撤回调解机构请求参数", description = "撤回调解机构请求参数")
@Data
public class WithdrawOrgRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件id", required = true, example = "848")
    @NotNull(message = "{mastiff.caseIdNotBlank}")
    private List<Long> caseId;
}
