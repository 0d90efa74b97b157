/*
 * Carries one mediation case id, which Bean Validation rejects when it is missing or below 1, plus
 * an optional SMS-off flag.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 调解-案件id请求Request
 */
@Data
@ApiModel(description = "通用调解案件id请求参数")
public class LawCaseIdRequestDTO implements Serializable {

	/**
	 * A fixed value keeps the serialized form compatible across recompiles.
	 */
	private static final long serialVersionUID = 88467908780601244L;

	/**
	 * 案件id
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "调解案件id不能为空")
	@Min(value = 1, message = "值非法")
	private Long lawCaseId;

	/**
	 * 是否关闭短信发送
	 */
	private Integer smsOff;

}
