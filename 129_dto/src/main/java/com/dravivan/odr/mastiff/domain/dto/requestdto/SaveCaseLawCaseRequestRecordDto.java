/*
 * Carries one request-type record of a mediation case: a type code and description, an amount, a
 * main-case flag and the owning case id. Lombok generates accessors, a builder and both
 * constructors. Bean Validation rejects blank code or description, and a missing or negative
 * amount.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.math.BigDecimal;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 调解案件请求类型信息
 */
@ApiModel(description = "新增调解案件请求类型信息")
@Builder
@Data
@AllArgsConstructor
@NoArgsConstructor
public class SaveCaseLawCaseRequestRecordDto {

	@ApiModelProperty(notes = "id", example = "Long")
	private Long id;

	/**
	 * Braced messages are keys that Bean Validation resolves from a message bundle when a check
	 * fails.
	 */
	@ApiModelProperty(notes = "请求类型编码", example = "string", required = true)
	@NotBlank(message = "{requestTypeCode.cannot.be.empty}")
	private String requestTypeCode;

	@ApiModelProperty(notes = "请求类型描述", example = "string", required = true)
	@NotBlank(message = "{requestTypeDesc.cannot.be.empty}")
	private String requestTypeDesc;

	/**
	 * A value of 0 passes and -0.01 fails.
	 */
	@ApiModelProperty(notes = "标的（元）", example = "float", required = true)
	@NotNull
	@Min(0L)
	private BigDecimal subject;

	/**
	 * No constraint applies here, so null passes validation.
	 */
	@ApiModelProperty(notes = "是否主案,false:否;true:是", example = "false", required = true)
	private Boolean isMaincase;

	@ApiModelProperty(notes = "案件id", example = "long")
	private Long lawCaseId;
}
