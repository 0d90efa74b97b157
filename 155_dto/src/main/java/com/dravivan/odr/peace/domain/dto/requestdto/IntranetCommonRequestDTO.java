/*
 * Lombok bean of three court-case identifiers shared by intranet requests; each field must be
 * non-null with at least one non-whitespace character when Bean Validation runs.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel(description = "专到互公共入参")
public class IntranetCommonRequestDTO {

    /**
     * Example values are documentation only; validation checks presence, not format.
     */
    @NotBlank(message = "法院代码不能为空")
    @ApiModelProperty(notes = "法院代码", example = "1000", required = true)
    private String courtCode;

    @NotBlank(message = "内网案号代码不能为空")
    @ApiModelProperty(notes = "内网案号代码", example = "1000", required = true)
    private String caseNumberCode;

    @NotBlank(message = "庭次不能为空")
    @ApiModelProperty(notes = "庭次", example = "1000", required = true)
    private String caseOrder;

}
