/*
 * Request body with a mediation case id checked by Bean Validation, plus an optional reason type
 * and detail text; Lombok @Data generates accessors, equals, hashCode and toString.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.Data;

@SuppressWarnings("javadoc")
@ApiModel(description = "通用调解案件id请求参数")

@Data
public class CaseIdRequestDTO implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 88467908780601244L;

	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "{case.id.cannot.be.empty}")
	@Min(value = 1L, message = "{illegal.value}")
	private Long caseId;

	@ApiModelProperty(notes = "撤回原因类型")
	private MediationSuccessEnum reasonType;

	@ApiModelProperty(notes = "详细原因")
	private String detailRason;


}
