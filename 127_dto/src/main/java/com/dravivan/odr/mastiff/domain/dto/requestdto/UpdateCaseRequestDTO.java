/*
 * Request body for editing a mediation case not yet submitted, carrying the party list and the
 * dispute details together so that one call updates both.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "编辑未提交调解案件请求参数")
public class UpdateCaseRequestDTO implements Serializable {

    /**
     * The required flag here and on the next field only shapes the Swagger documentation, since
     * neither field has a validation annotation.
     */
    @ApiModelProperty(notes = "案件当事人信息", required = true)
    private SaveCaseUserListRequestDTO saveCaseUserListRequestDTO;
    @ApiModelProperty(notes = "案件基本信息", required = true)
    private EditCaseDisputeRequestDTO editCaseDisputeRequestDTO;
}
