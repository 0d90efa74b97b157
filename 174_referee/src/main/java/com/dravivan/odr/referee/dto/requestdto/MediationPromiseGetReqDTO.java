/*
 * Carries the case id and user id for a mediation promise lookup. Bean validation rejects a
 * request whose case id or user id is null, but the case user type has no constraint.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
@AllArgsConstructor
public class MediationPromiseGetReqDTO implements Serializable
{

	private static final long serialVersionUID = 2763857461448263390L;

	@NotNull(message = "案件ID参数为空")
	private Long lawCaseId;

	@NotNull(message = "用户ID参数为空")
	private Long userId;
	
	private String currentCaseUserType;
}
