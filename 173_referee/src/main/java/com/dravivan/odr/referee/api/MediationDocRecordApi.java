package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;

import javax.validation.Valid;

/**
 * <p>
 * Title:MediationDocRecordApi.java
 * </p>
 * <p>
 * Description: MediationDocRecordApi.java
 * </p>
 */
@Valid
public interface MediationDocRecordApi {
	
	/**
	 * 
	 * 【接口名】
	 *
	 * @param request
	 * @return
	 */
	DubboResult<MediationRecordSendResDTO> sendMediationRecord(@Valid MediationRecordSendReqDTO request);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param request
	 * @return
	 */
	DubboResult<MediationRecordGetResDTO> getMediationRecord(@Valid MediationRecordGetReqDTO request,Boolean type);

	/**
	 * 
	 * 【接口名】
	 *
	 * @param request
	 */
	DubboResult<MediationRecordSaveResDTO> saveMediationRecord(@Valid MediationRecordSaveReqDTO request);

}
