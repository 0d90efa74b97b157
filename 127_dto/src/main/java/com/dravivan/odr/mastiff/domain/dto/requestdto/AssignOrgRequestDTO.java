/*
 * Carries a request to assign a list of cases to a single organization; Lombok's @Data generates
 * the accessors, and the constraints let Bean Validation reject a request whose list or
 * organization id is null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(value = "分配调解机构请求参数",description = "分配调解机构请求参数")
@Data
public class AssignOrgRequestDTO implements Serializable{

    private static final long serialVersionUID = 1L;
    /** 案件id集合 */
    @NotNull(message = "{case.id.cannot.be.empty}")
    @ApiModelProperty(notes = "案件ids",required = true,example = "848")
    private List<Long> caseIds;

    /** 组织机构id */
    @NotNull(message = "{organization.id.cannot.be.empty}")
    @ApiModelProperty(notes = "组织机构id",required = true,example = "10045")
    private Long orgId;

}
