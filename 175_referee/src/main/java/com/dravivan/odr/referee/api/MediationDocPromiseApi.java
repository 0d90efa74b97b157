/*
 * Declares a single remote read that fetches pre-litigation confirmation information from a @Valid
 * request DTO, wrapped in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationPromiseGetReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationPromiseGetResDTO;

import javax.validation.Valid;

@Valid
public interface MediationDocPromiseApi {

    /**
     * 获取诉前确认书信息
     */
    DubboResult<MediationPromiseGetResDTO> getMediationPromise(@Valid MediationPromiseGetReqDTO mediationPromiseGetReqDTO);

}
