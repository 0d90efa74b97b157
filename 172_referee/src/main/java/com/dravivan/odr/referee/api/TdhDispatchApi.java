/*
 * Keeps dispatch push records. insetDispatchRecord stores one, and updateResultByCiteCaseName
 * later changes its status on callback; both take the same TdhInterfaceDispatchRecordReqDTO.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.TdhInterfaceDispatchRecordReqDTO;

public interface TdhDispatchApi {

    /**
     * 新增天达慧文书送达推送记录
     */
    DubboResult insetDispatchRecord(TdhInterfaceDispatchRecordReqDTO tdhInterfaceDispatchRecordReq);

    /**
     * 回调修改天达慧文书送达推送记录状态
     */
    DubboResult updateResultByCiteCaseName(TdhInterfaceDispatchRecordReqDTO tdhInterfaceDispatchRecordReq);
}
