/*
 * Carries the case id and an optional document id for a document-confirmation request; Lombok
 * @Data generates the accessors, and only caseId carries a Bean Validation constraint.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "文书确认请求参数")
public class DocumentConfirmRequestDTO implements Serializable {

	private static final long serialVersionUID = 1861099034115832077L;

	@NotNull(message = "案件id不能为空")
	@ApiModelProperty(notes = "案件id", required = true, example = "666")
	private Long caseId;

	/**
	 * No constraint here, so documentId may arrive null even when caseId passes validation.
	 */
	@ApiModelProperty(notes = "文书id", example = "666")
	private Long documentId;

}
