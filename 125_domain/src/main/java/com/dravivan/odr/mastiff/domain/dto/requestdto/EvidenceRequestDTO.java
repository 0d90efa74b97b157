/*
 * Describes one evidence file in a request to fetch evidence: Lombok @Data supplies the accessors,
 * and three fields are required through @NotNull.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@ApiModel(description = "引调证据文件请求参数")
@Data
public class EvidenceRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "证据id", required = true, example = "")
	@NotNull(message = "证据id不能为空")
	private String zjid;

	@ApiModelProperty(notes = "证据名称", required = true, example = "")
	@NotNull(message = "证据名称不能为空")
	private String zjmc;

	/**
	 * zmdx and zjly carry no constraint and may be null.
	 */
	@ApiModelProperty(notes = "证明对象", example = "")
	private String zmdx;

	@ApiModelProperty(notes = "证据文件url地址", required = true, example = "")
	@NotNull(message = "证据文件url地址不能为空")
	private String zjwjUrl;

	@ApiModelProperty(notes = "证据来源", example = "")
	private String zjly;

}
