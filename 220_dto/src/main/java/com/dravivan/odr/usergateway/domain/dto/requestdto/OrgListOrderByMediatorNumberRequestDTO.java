/*
 * Carries one required dispute type code as the query parameter. @NotBlank rejects null, empty or
 * whitespace-only codes.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

/**
 * <p>
 * 推荐机构列表根据调解员数量倒序请求参数
 * </p>
 *
 */
@Data
@ApiModel(description = "推荐机构列表根据调解员数量倒序请求参数")
public class OrgListOrderByMediatorNumberRequestDTO implements Serializable {

    /**
     * Fixed so that serialized instances stay compatible while the fields are unchanged.
     */
    private static final long serialVersionUID = 7830577704426395821L;

    /**
     * 纠纷类型代码
     */
    @ApiModelProperty(value = "纠纷类型代码", required = true)
    @NotBlank(message = "纠纷类型代码不能为空")
    private String disputeTypeCode;

}
