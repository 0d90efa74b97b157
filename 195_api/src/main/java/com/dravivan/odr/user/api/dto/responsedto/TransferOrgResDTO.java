/*
 * Describes one organization that work can be transferred to, as the API returns it; Swagger
 * annotations document each field and Lombok generates the accessors.
 */
package com.dravivan.odr.user.api.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/*
 * 转办机构返回参数
 */
@ApiModel(description = "转办机构返回参数")
@Data
public class TransferOrgResDTO implements Serializable {
	@ApiModelProperty(notes = "机构id", example = "2")
	private Long orgId;
	@ApiModelProperty(notes = "机构名称", example = "示范机构")
	private String orgName;
	@ApiModelProperty(notes = "机构类型", example = "APPEAL_SERVICE_CENTER")
	private String orgType;
	/**
	 * A twelve-digit area code: the example 321300000000 loses its trailing zeros to become 3213,
	 * which the area-level rule maps to 2, the same as the example orgLevel.
	 */
	@ApiModelProperty(notes = "机构区域", example = "321300000000")
	private String orgAreaCode;
	@ApiModelProperty(notes = "机构等级", example = "2")
	private Integer orgLevel;
}
