/*
 * Carries an optional root role code, child role code, organization ID and area code as a
 * serializable request body documented for Swagger; Lombok @Data supplies its accessors, equality
 * and toString.
 */
package com.dravivan.odr.usergateway.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

@Data
@ApiModel(description = "角色新增请求参数")
public class AuthUserRoleCodeRequestDTO implements Serializable {

	private static final long serialVersionUID = -6643595409802099289L;

	/**
	 * Every field is marked not required, so any may arrive null and callers must handle that.
	 */
	@ApiModelProperty(value = "根角色Code", example = "WORKER_ROOT(工作人员),COMMON_ROOT(普通用户)", required = false)
    private String rootRoleCode;

    @ApiModelProperty(value = "子角色Code", example = "MEDIATOR(调解员)", required = false)
    private String roleCode;

	@ApiModelProperty(value = "机构ID", required = false)
	private Long orgId;

    @ApiModelProperty(value = "区域Code", example = "1999871", required = false)
    private String areaCode;
}
