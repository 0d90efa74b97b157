/*
 * Request that looks up case information by bizRoomId, with an optional case number and case type.
 * Only bizRoomId is validated, for presence and a minimum value.
 */
package com.dravivan.odr.peace.domain.dto.requestdto;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

@ApiModel(description = "通过id查询")
@NoArgsConstructor
@AllArgsConstructor
@ToString
@Data
public class GetCaseInfoRequestDTO implements Serializable {

	private static final long serialVersionUID = -4919065197528861417L;
	
	@NotNull(message = "bizRoomId不可为空")
	@Min(value = 1, message = "值非法")
	@ApiModelProperty(notes = "bizRoomId", required = true)
	private Long bizRoomId;

	/**
	 * Per its API label this holds the case number. It has no constraint, so it may be omitted.
	 */
	@ApiModelProperty("案号")
	private String name;

	@ApiModelProperty("案件类型")
	private String mediationMeetingType;
}
