/*
 * Identifies which case's objection to fetch and for which user; both ids must be non-null when
 * the object is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 请求获取异议的基本信息参数
 *
 */
@Data
public class MediationDissentGetReqDTO implements Serializable {

	private static final long serialVersionUID = 2763857461448263390L;

	/**
	 * 案件ID
	 */
	@NotNull(message = "案件ID参数为空")
	private Long lawCaseId;

	/**
	 * 用户ID
	 */
	@NotNull(message = "用户ID参数为空")
	private Long userId;

}
