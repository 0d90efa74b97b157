/*
 * Request body naming a case and the organization it is assigned to, with Bean Validation rules
 * checked on each field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseAllotMediateOrgRequestDTO implements Serializable {

    @NotNull(message = "案件ID参数为空")
    @Min(value = 1 , message = "值非法")
    private Long caseId;

    @ApiModelProperty(notes = "分配机构的地区code",example = "350102000000 ",required = true)
    @NotBlank(message = "传入参数为空")
    private String orgAreaCode;

    @ApiModelProperty(notes = "机构id",example = "222",required = true)
    @NotNull(message = "传入参数为空")
    private Long orgId;

    /**
     * Only null is rejected here, so an empty or blank name still passes validation.
     */
    @ApiModelProperty(notes = "机构名称",example = "思明区调解中心",required = true)
    @NotNull(message = "传入参数为空")
    private String orgName;

}
