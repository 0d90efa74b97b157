/*
 * Declares send, save and view operations for a mediation dissent. Each method takes its own
 * request DTO and returns a matching response DTO, so the three calls share no parameter types.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationDissentSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationDissentSendResponseDTO;

/**
 * Implementers must supply all three methods; the view method is the one paired with the Get-named
 * request and response DTOs.
 */
public interface MediationDissentService {

	/**
	 * 发送调解意见书
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationDissentSendResponseDTO sendMediationDissent(MediationDissentSendRequestDTO requestDTO);

	/**
	 * 保存调解意见书
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationDissentSaveResponseDTO saveMediationDissent(MediationDissentSaveRequestDTO requestDTO);

	/**
	 * 查看调解意见书
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationDissentGetResponseDTO viewMediationDissent(MediationDissentGetRequestDTO requestDTO);

}
