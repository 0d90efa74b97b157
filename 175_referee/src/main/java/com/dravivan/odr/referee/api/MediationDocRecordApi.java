/*
 * Declares the remote contract for hearing records: sending a task to produce one, fetching it
 * under given conditions, and saving supplementary record information. Each operation takes a
 * request DTO marked @Valid and returns a matching response DTO inside a DubboResult.
 */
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
 * The read method also takes a Boolean notLoad argument that carries no constraint, so it may be
 * null.
 */
@Valid
public interface MediationDocRecordApi {
    /**
     * 发送制作庭审记录任务
     * @param mediationRecordSendReqDTO
     * @return
     */
    DubboResult<MediationRecordSendResDTO> sendMediationRecord(@Valid MediationRecordSendReqDTO mediationRecordSendReqDTO);

    /**
     * 获取指定情况下庭审记录信息
     */
    DubboResult<MediationRecordGetResDTO> getMediationRecord(@Valid MediationRecordGetReqDTO mediationRecordGetReqDTO, Boolean notLoad);

    /**
     * 保存补充庭审记录信息
     */
    DubboResult<MediationRecordSaveResDTO> saveMediationRecord(@Valid MediationRecordSaveReqDTO mediationRecordGetReqDTO);
}
