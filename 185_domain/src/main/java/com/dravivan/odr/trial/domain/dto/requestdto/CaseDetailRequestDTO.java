/*
 * Carries the case identifier and court organisation id for a case-detail request. Bean Validation
 * rejects the request when either value is missing.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

/**
 * 案件详情请求参
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件详情请求参")
public class CaseDetailRequestDTO implements Serializable {
	private static final long serialVersionUID = 1L;

	@NotBlank(message = "案件标识不可为空")
	@ApiModelProperty(notes = "id", required = true)
	private String ahdm;

	@NotNull(message = "通过机构Id(法院代码)查询")
	@ApiModelProperty(notes = "机构Id", required = true)
	private String orgId;

}
