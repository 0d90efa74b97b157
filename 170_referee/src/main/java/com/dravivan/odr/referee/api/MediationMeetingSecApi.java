/*
 * Declares one remote operation that acts on a mediation case using a reallocation request.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;

import javax.validation.Valid;

/**
 * <p>
 * Description: 纠纷调解会议相关api
 * </p>
 **/
@Valid
public interface MediationMeetingSecApi {

    /**
     * Takes the same MediationReallocateReqDTO that reallocate uses.
     */
    DubboResult transferMediationSJ(@Valid MediationReallocateReqDTO mediationSuccessFailReq);
}
