/*
 * Withdrawal application request whose whole payload arrives as a single JSON string.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;

import lombok.Data;

@Data
@ApiModel("撤诉申请入参")
public class ApplyWithdrawReqDTO implements Serializable {

	private static final long serialVersionUID = -3053420943326600744L;

	/**
	 * NotBlank rejects null, empty and whitespace-only text; the JSON structure is not checked
	 * here.
	 */
	@ApiModelProperty(value = "Json格式入参", required = true)
	@NotBlank(message = "{common.parameter.is.null}")
	private String jsonParams;
}
