/*
 * Holds the case ID and application type for a request, both required; Lombok @Data generates
 * accessors and equality.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "获取司法确认申请书请求参数")
public class GetJudicialConfirmBookRequestDTO implements Serializable {

	private static final long serialVersionUID = 8561450829729036372L;

	@ApiModelProperty(notes = "案件id", required = true, example = "848")
	@NotNull(message = "案件id不能为空")
	private Long caseId;
	
	/**
	 * Only null is rejected; no range constraint limits which applyType values pass validation.
	 */
	@ApiModelProperty(notes = "申请类型", required = true, example = "1")
	@NotNull(message = "申请类型不能为空")
	private Integer applyType ;

}
