/*
 * Request body asking to reassign a case's mediator: a required reason code, optional detail text
 * and the case id, checked by Bean Validation.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;
import javax.validation.constraints.Size;

import lombok.Data;

@SuppressWarnings("javadoc")
@ApiModel(value = "申请重新分配调解员请求参数", description = "申请重新分配调解员请求参数")
@Data
public class HandlerCaseRequestDTO implements Serializable {

	/**
	 * 序列号
	 */
	private static final long serialVersionUID = 2924829057155226140L;

	@ApiModelProperty(notes = "原因code", required = true, example = "请选择原因")
	@NotNull(message = "please.select.the.reason")
	@Size(max = 50)
	private String reasonCode;

	@ApiModelProperty(notes = "详细原因", example = "详细原因")
	@Size(max = 300)
	private String reasonDetail;

	@ApiModelProperty(notes = "案件ID", example = "848")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long lawCaseId;

}
