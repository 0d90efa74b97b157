package com.dravivan.odr.referee.api.internal;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.InternalChangeMediatorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.InternalReturnCaseStatusReqDTO;

/**
 * 内部接口
 *
 */
public interface InternalApi {

    /**
     * 内部变更调解员
     */
    DubboResult internalChangMediator(InternalChangeMediatorReqDTO internalChangeMediatorReqDTO);

    /**
     * 内部接口回退案件状态
     */
    DubboResult internalReturnCaseStatus(InternalReturnCaseStatusReqDTO internalReturnCaseStatusReqDTO);


}
