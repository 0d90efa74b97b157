/*
 * Carries a request to retract one case, with an optional reason type and a free-text reason.
 * Lombok @Data generates the accessors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

/**
 * @description: 撤回案件DTO
 */
@Data
public class RetractCaseRequestDTO implements Serializable {

	private static final long serialVersionUID = -1437337314778038528L;

	@ApiModelProperty(notes = "案件id", required = true, example = "166")
	@NotNull(message = "调解案件id不能为空")
	@Min(value = 1, message = "值非法")
	private Long caseId;

	@Size(max = 255, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "原因类型(调解员撤回案件需要传参)", example = "BOTH_CONFIRMEND")
	private String reasonType;

	@Size(max = 200, message = "{parameter.too.long}")
	@ApiModelProperty(notes = "详细原因(调解员撤回案件需要传参)", example = "水电费")
	private String detailReason;
	
}
