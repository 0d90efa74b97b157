/*
 * Request body that picks out a flow for one appeal and one activity code; Lombok generates the
 * accessors and both constructors.
 */
package com.dravivan.odr.appeal.api.dto.request;

import java.io.Serializable;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@AllArgsConstructor
@NoArgsConstructor
public class FlowGetByActivityReqDTO implements Serializable {

	private static final long serialVersionUID = -8826795401647629326L;

	/**
	 * Null, zero and negative IDs all fail validation.
	 */
	@NotNull(message = "诉求id不能为空")
	@Min(value = 1, message = "值非法")
	private Long appealId;

	@NotNull(message = "活动编码不能为空")
	private String activityCode;

}
