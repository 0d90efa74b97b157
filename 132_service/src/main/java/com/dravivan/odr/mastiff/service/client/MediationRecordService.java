/*
 * Declares send, save and view operations for a mediation record, in the same shape as the dissent
 * service: each method takes its own request DTO and returns a matching response DTO.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordGetRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSaveRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationRecordSendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordGetResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSaveResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.MediationRecordSendResponseDTO;

/**
 * One save method covers both saving and returning a record, so the request DTO's contents must
 * tell the two apart.
 */
public interface MediationRecordService {

	/**
	 * 发送调解记录
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationRecordSendResponseDTO sendMediationRecord(MediationRecordSendRequestDTO requestDTO);

	/**
	 * 保存调解记录、退回调解记录
	 * @param requestDTO
	 * @return
	 */
	MediationRecordSaveResponseDTO saveMediationRecord(MediationRecordSaveRequestDTO requestDTO);

	/**
	 * 查看调解记录
	 * 
	 * @param requestDTO
	 * @return
	 */
	MediationRecordGetResponseDTO viewMediationRecord(MediationRecordGetRequestDTO requestDTO);

}
