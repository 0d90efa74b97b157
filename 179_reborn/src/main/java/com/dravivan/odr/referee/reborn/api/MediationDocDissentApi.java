/*
 * Remote service contract for a mediation dissent document. It has one call to send the dissent
 * and one to save it, and each takes its own validated request DTO and returns its own result type
 * inside DubboResult.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationDissentSendResDTO;

import javax.validation.Valid;

@Valid
public interface MediationDocDissentApi {

	/**
	 * 发送调解异议
	 * @param requestDTO
	 * @return
	 */
	DubboResult<MediationDissentSendResDTO> sendMediationDissent(@Valid MediationDissentSendReqDTO requestDTO);

	/**
	 * 保存调解异议
	 * @param requestDTO
	 * @return
	 */
	DubboResult<MediationDissentSaveResDTO> saveMediationDissent(@Valid MediationDissentSaveReqDTO requestDTO);
}
