/*
 * Declares the remote contract for a mediation opinion document: sending a task to produce it,
 * fetching it under given conditions, and saving it. Each call takes one request DTO marked @Valid
 * and returns its own response DTO inside a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentGetReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSaveReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDissentSendReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentGetResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSaveResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationDissentSendResDTO;

import javax.validation.Valid;

@Valid
public interface MediationDocDissentApi {
    /**
     * 发送制作意见书任务
     */
    DubboResult<MediationDissentSendResDTO> sendMediationDissent(@Valid MediationDissentSendReqDTO mediationDissentSendReqDTO);

    /**
     * 获取指定情况下意见书信息
     */
    DubboResult<MediationDissentGetResDTO> getMediationDissent(@Valid MediationDissentGetReqDTO mediationDissentGetReqDTO);

    /**
     * 保存意见书
     */
    DubboResult<MediationDissentSaveResDTO> saveMediationDissent(@Valid MediationDissentSaveReqDTO mediationDissentSaveReqDTO);

}
