/*
 * Declares the three steps on a mediation dissent record, send, save and view, each with its own
 * request and response DTO.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

/**
 * The three steps share no request type, so a caller must build the DTO that matches the step it
 * calls.
 */
public interface MediationDissentBackService {

	/**
	 * 发送调解分歧告知记录
	 */
	MediationDissentSendResDTO sendMediationDissent(MediationDissentSendReqDTO request);

	/**
	 * 保存调解分歧记录
	 */
	MediationDissentSaveResDTO saveMediationDissent(MediationDissentSaveReqDTO request);

	/**
	 * 查看调解分歧记录
	 */
	MediationDissentGetResDTO viewMediationDissent(MediationDissentGetReqDTO request);
}
