/*
 * Request carrying one review result and an optional description for a batch of review record IDs.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateUserAuthReqDTO implements Serializable {

	@NotNull(message = "审核记录编号不能为空")
	private List<Long> ids;

	/**
	 * Rejects null, empty and whitespace-only values.
	 */
	@NotBlank(message = "审核结果不能为空")
	private String mediateAuthStatus;

	private String authDesc;

}
