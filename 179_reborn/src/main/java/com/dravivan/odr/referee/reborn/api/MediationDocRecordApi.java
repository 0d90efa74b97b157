/*
 * Remote service contract for mediation transcripts, covering sending one, fetching the
 * server-side copy and saving edits. Each operation takes its own validated request and returns
 * its own typed result in DubboResult.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationRecordGetReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationRecordSaveReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationRecordSendReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRecordGetResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRecordSaveResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MediationRecordSendResDTO;

import javax.validation.Valid;

/**
 * getMediationRecord takes a Boolean rollback flag alongside the request. Because the flag is a
 * boxed type, it can also arrive as null, so an implementation has three possible values to
 * handle, not two.
 */
@Valid
public interface MediationDocRecordApi {

	/**
	 * 发送调解笔录
	 * @return
	 */
	DubboResult<MediationRecordSendResDTO> sendMediationRecord(@Valid MediationRecordSendReqDTO requestDTO);

	/**
	 * 获取服务端调解笔录
	 * @param requestDTO
	 * @param rollback
	 * @return
	 */
	DubboResult<MediationRecordGetResDTO> getMediationRecord(@Valid MediationRecordGetReqDTO requestDTO, Boolean rollback);

	/**
	 * 调解笔录保存
	 * @param requestDTO
	 * @return
	 */
	DubboResult<MediationRecordSaveResDTO> saveMediationRecord(@Valid MediationRecordSaveReqDTO requestDTO);


}
