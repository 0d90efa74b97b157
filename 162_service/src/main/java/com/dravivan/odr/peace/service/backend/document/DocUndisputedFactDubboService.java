package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;

/**
 * Both read methods take the same mediation id and return the same type. The caller picks the
 * mediator view or the party/agent view by role. Saving returns a Long.
 */
public interface DocUndisputedFactDubboService {

	/**
	 * C端获取无争议的事实（调解员看）
	 *
	 * @param mediationId 调解id
	 * @return ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getUndisputedFactByMediator(Long mediationId);

	/**
	 * C端获取无争议的事实（当事人或代理人看）
	 * 
	 * @param mediationId 调解id
	 * @return ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getUndisputedFactByUser(Long mediationId);

	/**
	 * C端保存无争议的事实
	 * 
	 * @param requestDTO 保存协议书
	 * @return Long
	 */
	Long saveUndisputedFact(SaveProtocolBookRequestDTO requestDTO);
}
