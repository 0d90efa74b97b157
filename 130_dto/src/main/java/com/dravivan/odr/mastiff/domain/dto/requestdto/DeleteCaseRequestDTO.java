/*
 * Request body that names the single case to delete by its id.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(value = "删除纠纷案件请求参数", description = "删除纠纷案件请求参数")
public class DeleteCaseRequestDTO implements Serializable {
	private static final long serialVersionUID = 8292375742021898350L;

	/**
	 * Only null is rejected, so zero, negative or unknown ids still pass validation.
	 */
	@NotNull(message = "{case.id.cannot.be.empty}")
	@ApiModelProperty(notes = "案件id", required = true, example = "25")
	private Long caseId;
	
}
