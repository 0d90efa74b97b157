/*
 * Request body for a batch on-site court hearing. It carries only the list of case identifiers,
 * and Lombok supplies its accessors and constructors.
 */
package com.dravivan.odr.trial.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * @description：案件批量现场开庭
 */
@Data
@AllArgsConstructor
@NoArgsConstructor
@ApiModel(description = "案件批量现场开庭")
public class CasePlxcktRequestDTO implements Serializable
{
	/**
	 * Bean validation rejects a null list, but an empty list still passes.
	 */
	@NotNull(message = "案件标识列表不可为空")
	@ApiModelProperty(notes = "案件标识[ahdm]列表", required = true)
	private List<String> ahdmList;

}
