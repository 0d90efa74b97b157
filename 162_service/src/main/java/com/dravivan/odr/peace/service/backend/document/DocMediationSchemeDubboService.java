package com.dravivan.odr.peace.service.backend.document;

import com.dravivan.odr.document.dto.responsedto.MediatorMediationSchemeResDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.SaveProtocolBookRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.ProtocolBookResponseDTO;

/**
 * Unlike the mediation book and undisputed-fact services, the two views return different types
 * here. The mediator view gets the document module's MediatorMediationSchemeResDTO, and the party
 * view gets ProtocolBookResponseDTO.
 */
public interface DocMediationSchemeDubboService {

	/**
	 * C端获取调解方案（调解员看）
	 *
	 * @param mediationId 调解id
	 * @return MediatorMediationSchemeResDTO
	 */
	MediatorMediationSchemeResDTO getMediationSchemeByMediator(Long mediationId);

	/**
	 * C端获取调解方案（当事人或代理人看）
	 * 
	 * @param mediationId 调解id
	 * @return ProtocolBookResponseDTO
	 */
	ProtocolBookResponseDTO getMediationSchemeByUser(Long mediationId);

	/**
	 * C端保存调解方案
	 * 
	 * @param requestDTO 保存协议书
	 * @return Long
	 */
	Long saveMediationScheme(SaveProtocolBookRequestDTO requestDTO);
}
