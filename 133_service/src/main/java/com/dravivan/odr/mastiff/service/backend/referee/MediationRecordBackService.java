/*
 * Declares the send, save and view steps for mediation records, shaped like the dissent service,
 * with one request and response DTO per step.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.odr.referee.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationRecordSendResDTO;

/**
 * Unlike the DubboResult-based services here, each step returns its own response DTO directly.
 */
public interface MediationRecordBackService {

	/**
	 * 发送调解记录
	 */
	MediationRecordSendResDTO sendMediationRecord(MediationRecordSendReqDTO request);

	/**
	 * 保存调解记录
	 */
	MediationRecordSaveResDTO saveMediationRecord(MediationRecordSaveReqDTO request);

	/**
	 * 查看调解记录
	 */
	MediationRecordGetResDTO viewMediationRecord(MediationRecordGetReqDTO request);
}
