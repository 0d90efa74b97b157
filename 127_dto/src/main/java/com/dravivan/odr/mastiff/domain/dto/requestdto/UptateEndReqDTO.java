/*
 * Adds a required case id to the fields inherited from CaseMeetingIdRequestDTO for setting an end
 * time.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * By Lombok's default, the generated equals and hashCode use only this class's fields, not the
 * inherited ones.
 */
@ApiModel(description = "结束时间请求参数")
@Data
public class UptateEndReqDTO extends CaseMeetingIdRequestDTO implements Serializable{

	private static final long serialVersionUID = 1L;

	@ApiModelProperty(notes = "案件id", required = true, example = "848")
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;

}
