/*
 * Carries a request to close a case's mediation as succeeded or failed; only caseId and reasonType
 * are required, and the detail text, user, close type and amount are optional.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.CloseCaseEnum;
import com.dravivan.odr.referee.enums.MediationSuccessEnum;

import java.io.Serializable;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MediationSuccessFailReqDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	/**
	 * Both messages are bundle keys in braces, resolved when the object is validated.
	 */
	@NotNull(message = "{case.id.cannot.be.empty}")
	private Long caseId;
	@NotNull(message = "{reason.type.cannot.be.empty}")
    private MediationSuccessEnum reasonType;
	private String detailRason;
	private Long userId;
	private String userName;
	private CloseCaseEnum closeType;
	//赔付总金额
	private String cprmAmount;
 }
