/*
 * Declares a facade with two paged queries over Tdh dispatch data and two sync calls for collected
 * case and organization information. The queries hand back bare pages, while the sync calls return
 * the raw remote result to the caller.
 */
package com.dravivan.odr.mastiff.service.thirty.odr;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.RefereeInfoCollectSyncReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;

public interface DataInteractiveService {

    PageInfo<TdhCountResDTO> queryTdhDispatchCount(TdhCountReqDTO tdhCountReqDTO);

    PageInfo<TdhDispatchRecordResDTO> getTdhDispatchRecord(TdhDispatchRecordReqDTO reqDTO);

    /**
     * Returns the raw, unparameterized result type, so callers get no compile-time type for its
     * data.
     */
    DubboResult caseInfoCollectSynchro(RefereeInfoCollectSyncReqDTO reqDTO);

    DubboResult orgInfoCollectSynchro(UserInfoCollectSyncReqDTO reqDTO);
}
