/*
 * Holds the single case id a caller sends to fetch a mediation promise letter, with Lombok
 * supplying the accessors and both constructors.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto.document;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * 获取承诺书请求DTO
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@ApiModel(description = "获取承诺书的请求对象")
public class MediationPromiseGetRequestDTO implements Serializable {
	
	private static final long serialVersionUID = 2763857461448263390L;
	
	/**
	 * This field is named lawCaseId rather than caseId as in the address request, and a null value
	 * is rejected only when validation is applied.
	 */
	@ApiModelProperty(notes = "案件ID", required = true, example = "33")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long lawCaseId;
	
}
