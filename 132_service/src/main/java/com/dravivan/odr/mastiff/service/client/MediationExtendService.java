/*
 * Declares a request for a mediation extension or mediator replacement and its confirmation, both
 * taking referee-module DTOs and returning a String.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendReqDTO;

public interface MediationExtendService {

	/**
	 * 申请调解延期/替换调解员
	 *
	 * @param mediationExtendReqDTO
	 */
	String saveMediationExtend(MediationExtendReqDTO mediationExtendReqDTO);

	/**
	 * 调解延期/替换调解员确认
	 *
	 * @param mediationExtendConfirmReqDTO
	 */
	String mediationExtendConfirm(MediationExtendConfirmReqDTO mediationExtendConfirmReqDTO);
}
