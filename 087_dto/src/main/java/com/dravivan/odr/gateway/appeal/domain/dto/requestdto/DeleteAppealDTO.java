/*
 * Names one appeal and its case for deletion. Both ids are required, and bean validation rejects
 * any value below 1. Getters and setters are written by hand, and Lombok adds only equals,
 * hashCode and toString.
 */
package com.dravivan.odr.gateway.appeal.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.EqualsAndHashCode;
import lombok.ToString;

@ApiModel("删除诉求请求参数")
@EqualsAndHashCode
@ToString
public class DeleteAppealDTO implements Serializable{

	private static final long serialVersionUID = 1L;
	
	/**
	 * A null value, or a value such as 0 or -5, fails with the given message, but only when the
	 * caller runs bean validation on this object.
	 */
	@NotNull(message = "ID不可为空")
    @Min(value = 1, message = "值非法")
	@ApiModelProperty(value = "appealId", required = true)
	private Long appealId;
	
	@NotNull(message = "ID不可为空")
    @Min(value = 1, message = "值非法")
	@ApiModelProperty(value = "caseId", required = true)
	private Long caseId;

	public Long getAppealId() {
		return appealId;
	}

	public Long getCaseId() {
		return caseId;
	}

	public void setAppealId(Long appealId) {
		this.appealId = appealId;
	}

	public void setCaseId(Long caseId) {
		this.caseId = caseId;
	}
	
	

}
