/*
 * Declares message sending for case circulation; both methods take the same
 * CaseCirculationMessageReqDTO.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.CaseCirculationMessageReqDTO;

/**
 * 调解室给第三方消息发送
 */
public interface MediationRoomMessageApi {

	/**
	 * 发送消息
	 */
	DubboResult sendMessage(CaseCirculationMessageReqDTO dto);

	/**
	 * Shares the request type of sendMessage and also returns an untyped DubboResult.
	 */
	DubboResult sendDocumentMessage(CaseCirculationMessageReqDTO dto);
	
}
