package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;

/**
 * Both read methods take the same mediation id and return the same type. The caller picks the
 * mediator view or the party/agent view by role. Saving uses SaveProtocolBookRequestDTO and
 * returns a Long.
 */
public interface DocMediationBookDubboService {

	/**
	 * C端获取调解笔录（调解员看）
	 *
	 * @param mediationId 调解id
	 * @return ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getMediationBookByMediator(Long mediationId);

	/**
	 * C端获取调解笔录（当事人或代理人看）
	 * 
	 * @param mediationId 调解id
	 * @return ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getMediationBookByUser(Long mediationId);

	/**
	 * C端保存调解笔录
	 * 
	 * @param requestDTO 保存协议书
	 * @return Long
	 */
	Long saveMediationBook(SaveProtocolBookRequestDTO requestDTO);
}
