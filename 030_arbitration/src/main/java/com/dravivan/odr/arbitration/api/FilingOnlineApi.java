/*
 * Contract for submitting one online case filing as a request DTO, answered with an untyped
 * DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;

public interface FilingOnlineApi {

    /**
     * 立案接口
     * @param onlineFilingReq
     * @return
     */
    DubboResult fillingOnlineService(OnlineFilingReqDTO onlineFilingReq);
}
