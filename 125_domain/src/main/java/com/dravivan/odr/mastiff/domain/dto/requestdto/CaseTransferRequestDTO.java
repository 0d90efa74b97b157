/*
 * Request to move a case to another area, with the target area name, its code and a reason.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class CaseTransferRequestDTO implements Serializable {

	/**
	 * Null ids and values below 1, such as 0, fail validation.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "5")
	@NotNull(message = "案件ID参数为空")
	@Min(value = 1, message = "值非法")
	private Long caseId;

	/**
	 * The required = true flag only affects the Swagger docs, and these three fields have no
	 * validation constraint.
	 */
	@ApiModelProperty(notes = "转移后地区", required = true, example = "思明区")
	private String toAreaName;

	@ApiModelProperty(notes = "转移后地区code", required = true, example = "350102000000")
	private String toAreaCode;

	@ApiModelProperty(notes = "转移原因", required = true, example = "不同意")
	private String reason;

}
