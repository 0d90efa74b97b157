/*
 * Request body for looking up cases by name within a type. Lombok supplies accessors and both
 * constructors, and bean validation requires both fields.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * <p>
 * 通过案件名称查询
 * </p>
 */
@Data
@ApiModel(description = "通过案件名称查询")
@AllArgsConstructor
@NoArgsConstructor

public class CaseNameRequestDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	@NotNull(message = "typeId不可为空")
	@ApiModelProperty(notes = "typeId", required = true)
	private Integer typeId;

	@NotNull(message = "roomName不可为空")
	@ApiModelProperty(notes = "roomName", required = true)
	private String roomName;

}
