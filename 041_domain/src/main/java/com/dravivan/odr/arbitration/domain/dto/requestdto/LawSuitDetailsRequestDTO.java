/*
 * Carries the two values needed to request a lawsuit's details: a case code and a court number.
 * Bean Validation rejects either one when it is null or an empty string, and Lombok @Data
 * generates the accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.arbitration.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotEmpty;

import lombok.Data;

/**
 * 诉讼详情请求DTO
 *
 */
@ApiModel(description = "诉讼详情请求DTO")
@Data
public class LawSuitDetailsRequestDTO implements Serializable {

	/**
	 * Fixed serialization version; if it changes, previously serialized instances can no longer be
	 * deserialized into this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 诉讼ID
	 */
	@ApiModelProperty(notes = "诉讼ID", example = "115000000001591")
	@NotEmpty(message = "诉讼ID不能为空")
	private String caseCode;

	/**
	 * 法院code
	 */
	@ApiModelProperty(notes = "法院code", example = "320000")
	@NotEmpty(message = "法院code不能为空")
	private String courtNumber;
}
