/*
 * Request to reassign a case's mediator, pairing the chosen mediator id with the case id;
 * validation rejects either one when null.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 描述：重新分配调解员请求参数
 *
 */
@Data
@ApiModel(value = "申请重新分配调解员请求参数", description = "申请重新分配调解员请求参数")
public class AssignMediatorRequestDTO implements Serializable {
	private static final long serialVersionUID = 1706179488698431031L;

	@ApiModelProperty(notes = "调解员ID", required = true, example = "200233")
	@NotNull(message = "{mediator.id.cannot.be.empty}")
	private Long mediatorId;

	/**
	 * Sibling requests name this field caseId, but here it is lawCaseId, so clients must send this
	 * name for it to bind.
	 */
	@ApiModelProperty(notes = "案件ID", required = true, example = "879")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long lawCaseId;

}
