/*
 * Holds a single reassignment request that pairs one case id with one mediator id. Both ids must
 * be non-null when bean validation runs.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @描述 重新分配调解员申请请求参数
 */
@Data
@ApiModel(description = "重新分配调解员申请请求参数")
public class ReapportionMediatorApplicationRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    /**
     * Neither id has a range check, so 0 or a negative value passes validation.
     */
    @ApiModelProperty( notes = "案件ID",required = true, example = "33" )
    @NotNull( message = "案件id不能为空" )
    private Long caseId;

    @ApiModelProperty( notes = "调解员ID",required = true, example = "10000" )
    @NotNull( message = "参数有误" )
    private Long cmId;
}
