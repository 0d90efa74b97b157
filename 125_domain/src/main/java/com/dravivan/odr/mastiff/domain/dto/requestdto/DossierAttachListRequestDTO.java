/*
 * Holds the query parameters for listing a case's dossier attachments: a required case id and an
 * optional file-type filter, with accessors generated by Lombok @Data.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description 档案查询的请求参数
 **/
@Data
@ApiModel(description = "文档请求参数")
public class DossierAttachListRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "666")
	@NotNull(message = "案件id不能为空")
	private Long caseId;

	/**
	 * Marked not required and unconstrained, so a null objectType passes validation; the example
	 * value shows the expected code form.
	 */
	@ApiModelProperty(notes = "文件类型", required = false, example = "AUTHORIZE_PROXY")
	private String objectType;

}
