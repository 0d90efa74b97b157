/*
 * Carries one numbered entry of ticked information fields, as a serializable request body with
 * Lombok accessors, builder and constructors.
 */
package com.dravivan.odr.referee.dto.requestdto;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Builder;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@Builder
@NoArgsConstructor
@AllArgsConstructor
public class AgentFieldsSelectedDTO implements Serializable {

	private static final long serialVersionUID = 8701720281760977760L;

	@ApiModelProperty(value = "序号", example = "1", position = 0)
	private Integer serialNo;

	/**
	 * Field names ticked for this entry, such as userName, sex or phone.
	 */
	@ApiModelProperty(value = "信息要素的勾选情况", example = "[userName,sex,phone]", position = 1)
	private List<String> selected;

}
