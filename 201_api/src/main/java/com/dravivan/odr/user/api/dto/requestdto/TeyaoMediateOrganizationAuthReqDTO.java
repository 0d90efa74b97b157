/*
 * Request for one review decision, with a status and an optional description, applied to every
 * listed record id. @NotNull still accepts an empty id list.
 */
package com.dravivan.odr.user.api.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import javax.validation.constraints.NotBlank;
import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class TeyaoMediateOrganizationAuthReqDTO implements Serializable {

	/**
	 * 审核记录id
	 */
	@NotNull(message = "审核记录编号不能为空")
	private List<Long> ids;
	
	/**
	 * 审核状态
	 */
	@NotBlank(message = "审核结果不能为空")
	private String mediateAuthStatus;
	
	/**
	 * 审核描述
	 */
	private String authDesc;
}
