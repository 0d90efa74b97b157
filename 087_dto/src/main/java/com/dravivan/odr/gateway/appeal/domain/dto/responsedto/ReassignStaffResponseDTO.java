/*
 * Returns why a handling staff member is reassigned: a reason category code, that category's
 * display name and free-text detail, all strings documented for Swagger.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel("重新分配处置员信息返回参数")
public class ReassignStaffResponseDTO implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances readable across recompiles while the
     * fields stay compatible.
     */
    private static final long serialVersionUID = -367327840540214316L;

    @ApiModelProperty(notes = "原因分类")
    private String reasonCode;

    @ApiModelProperty(notes = "原因分类名称")
    private String reasonName;

    @ApiModelProperty(notes = "详细原因")
    private String reasonDetail;

}
