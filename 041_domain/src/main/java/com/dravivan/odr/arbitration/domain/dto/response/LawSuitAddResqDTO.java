/*
 * Response returned after a filing request, pairing the stored key with its serial number, with
 * accessors supplied by Lombok.
 */
package com.dravivan.odr.arbitration.domain.dto.response;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import lombok.Data;

/**
 * @description 立案申请成功响应
 */
@ApiModel(value = "立案申请成功响应")
@Data
public class LawSuitAddResqDTO implements Serializable {

	/**
	 * A fixed serialVersionUID keeps serialized forms compatible as fields change.
	 */
	private static final long serialVersionUID = 4383604678393078804L;
	@ApiModelProperty(value = "主键")
	private Long id;
	@ApiModelProperty(value = "流水号")
	private String lsh;
}
