/*
 * Holds what a client sends to edit an appeal's classification: the appeal id, dispute type code
 * and name, and event type. Validation requires a non-null appeal id of at least 1 and a non-blank
 * type code; the rest may be null.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
@ApiModel(description = "编辑诉求属性请求参数")
public class EditAppealPropertyRequestDTO implements Serializable {

	private static final long serialVersionUID = 1393054823604423075L;
	@ApiModelProperty(notes = "诉求id", required = true,example = "555")
	@NotNull(message = "诉求id不能为空")
	@Min(value = 1L, message = "值非法")
	private Long appealId;

	@ApiModelProperty(notes = "纠纷类型code", example = "ADJACENCY_RELATION")
	@NotBlank(message = "纠纷类型不能为空")
	private String disputeTypeCode;

	@ApiModelProperty(notes = "纠纷类型名称", example = "邻里纠纷")
	private String disputeType;

	@ApiModelProperty("事件类型")
	private String eventType;
}
