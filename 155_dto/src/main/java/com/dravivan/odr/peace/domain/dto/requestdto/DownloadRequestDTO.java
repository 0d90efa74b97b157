/*
 * Request to download a hearing record. The record is identified by court code, internal case
 * number code and hearing session, all held as strings. Validation requires each of the three to
 * be non-null.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(description = "下载笔录请求对象")
@AllArgsConstructor
@NoArgsConstructor
@ToString
@Data
public class DownloadRequestDTO {

	@ApiModelProperty(notes = "法院代码", required = true)
	@NotNull(message = "法院代码不可空")
	private String courtCode;

	@ApiModelProperty(notes = "内网案号代码", required = true)
	@NotNull(message = "内网案号代码不可空")
	private String caseNumberCode;

	/**
	 * The session is text rather than a number, so no numeric range check applies to it.
	 */
	@ApiModelProperty(notes = "庭次", required = true)
	@NotNull(message = "庭次不可空")
	private String caseOrder;
}
