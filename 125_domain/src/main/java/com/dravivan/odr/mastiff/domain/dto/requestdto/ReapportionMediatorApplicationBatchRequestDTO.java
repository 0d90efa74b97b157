/*
 * Holds a batch request to reassign mediators for several cases within one organization, with an
 * optional mediator id. Lombok @Data supplies the accessors and value methods, and Swagger
 * annotations document each field.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @描述 重新分配调解员申请请求参数
 */
@Data
@ApiModel(description = "重新分配调解员申请请求参数")
public class ReapportionMediatorApplicationBatchRequestDTO implements Serializable {

    private static final long serialVersionUID = 1L;

    @ApiModelProperty(notes = "案件ID", required = true, example = "[159,158]")
    @NotNull(message = "案件id不能为空")
    private List<Long> caseIdList;

    @ApiModelProperty(notes = "机构ID", required = true, example = "1000110")
    @NotNull(message = "机构id不能为空")
    private Long orgId;

    /**
     * This field has no constraint, so a request that omits the mediator id still validates and
     * the field stays null.
     */
    @ApiModelProperty(notes = "调解员id", required = false, example = "1000110")
    private Long mediationId;

}
