/*
 * Names one file to download within one case. Both IDs are required, but @NotNull is checked only
 * when Bean Validation runs. It tests for null alone, so an empty fileId string still passes.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * @description：调解下载请求参数
 */
@Data
@ApiModel(description = "调解下载请求参数")
public class MediationDownloadRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 案件ID
	 */
	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

	/**
	 * 文件ID
	 */
	@ApiModelProperty(notes = "文件ID", required = true, example = "33")
	@NotNull(message = "{file.id.cannot.be.empty}")
	private String fileId;

}
