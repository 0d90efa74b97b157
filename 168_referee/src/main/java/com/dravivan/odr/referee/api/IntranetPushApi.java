/*
 * Remote-call contract for pushing case data to an internal network. Callers look up push tables
 * by a third-party platform code, record push times per table, and create cases on that network.
 * Each reply is wrapped in DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.IntranetPushTableDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateTablePushTimeReqDTO;

import java.util.ArrayList;

import javax.validation.Valid;

@Valid
public interface IntranetPushApi {

    DubboResult<ArrayList<IntranetPushTableDTO>> getByThirdPlatform(String uniqueCode);

    /**
     * The raw DubboResult gives the caller a status but no compile-time payload type.
     */
    DubboResult updateTablePushTime(UpdateTablePushTimeReqDTO updateTablePushTimeReq);

    /**
     * 内网新增案件
     * @param mediationCaseReqDTO
     * @return
     */
    DubboResult<Long> insertIntranetCase(@Valid MediationCaseReqDTO mediationCaseReqDTO);
}
