/*
 * Wraps a single mediation case id for generic requests, with an optional authorization flag.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 参数对象通过 caseId
 */
@Data
@ApiModel(description = "通用调解案件id请求参数")
public class CaseIdRequestDTO implements Serializable {
	private static final long serialVersionUID = 88467908780601244L;

	/**
	 * caseId must be non-null and at least 1, so zero or negative ids fail validation.
	 */
	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "调解案件id不能为空")
	@Min(value = 1,message = "值非法")
	private Long caseId;

	/**
	 * Stays false when the request omits it.
	 */
	private Boolean getAuthorization = false;
}
