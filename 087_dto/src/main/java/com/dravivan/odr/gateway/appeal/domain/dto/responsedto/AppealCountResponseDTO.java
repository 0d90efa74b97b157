/*
 * Response body carrying per-category counts for the appeal list in a single map.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.responsedto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Map;

import lombok.Data;

@ApiModel(description = "诉求列表数量返回参数")
@Data
public class AppealCountResponseDTO implements Serializable {

	private static final long serialVersionUID = 7647164958519800546L;

	/**
	 * The raw Map enforces no key or value types, so callers must agree on them.
	 */
	@ApiModelProperty(notes = "各类型数量")
	private Map everyCount;
}
