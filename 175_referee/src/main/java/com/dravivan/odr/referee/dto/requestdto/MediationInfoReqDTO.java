/*
 * Requests a case's basic information along with both parties; the case id and the user id must
 * each be non-null when the object is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

/**
 * 案件及双方人员基本信息
 *
 */
@Data
public class MediationInfoReqDTO implements Serializable {

	private static final long serialVersionUID = -2185513732200103145L;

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
