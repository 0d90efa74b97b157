/*
 * Carries a batch decline request: a required reason type, an optional detail of at most 200
 * characters, and the ids of the cases to decline.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@ApiModel(value = "不受理请求参数", description = "不受理请求参数")
@Data
public class CaseDeclinedBatchRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "类型", required = true, example = "OTHER_ORGANIZATION_ACCEPTED")
	@NotNull(message = "类型不能为空")
	private String tab;
	@ApiModelProperty(notes = "详细原因", required = false, example = "详细原因")
	@Size(max = 200, message = "详细原因字数过长")
	private String tabDetail;

	@NotNull(message = "案件id为空")
	private Long[] caseIds;
}
