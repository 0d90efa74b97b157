/*
 * Request body for assigning an appeal, and optionally a mediation case, to a mediation
 * organisation identified by its id, name, type and area code.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class AssignMediationOrgRequestDTO implements Serializable{
    
    @NotNull(message = "案件ID参数为空")
    @Min(value =1,message = "值非法")
    private Long appealId;
    
    /**
     * No constraint applies here, so a null case id passes validation.
     */
    @ApiModelProperty(notes = "调解案件id", example = "1")
    private Long caseId;

    @ApiModelProperty(notes = "机构id",required = true, example = "222")
    @NotNull(message = "机构id不能为空")
    private Long orgId;
    
    @ApiModelProperty(notes = "机构名称",required = true, example = "思明区调解中心")
    @NotBlank(message = "机构名称不能为空")
    private String orgName;
    
    @ApiModelProperty(notes = "机构类型", required = true, example = "思明区调解中心")
    @NotBlank(message = "机构类型不能为空")
    private String orgType;

    @ApiModelProperty(notes = "机构的区域code",required = true, example = "350102000000 ")
    @NotBlank(message = "机构区域不能为空")
    private String orgAreaCode;
}
