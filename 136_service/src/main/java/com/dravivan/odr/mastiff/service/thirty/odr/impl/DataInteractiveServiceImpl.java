/*
 * Implements the facade by passing each call to one of three injected remote APIs, with no logic
 * of its own. Both dispatch queries go to the same API and return only the data from its result.
 * Case sync goes to one collection API and organization sync to another, and their results come
 * back unchanged. No state is kept beyond the injected references, and the methods can be called
 * in any order.
 */
package com.dravivan.odr.mastiff.service.thirty.odr.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.service.thirty.odr.DataInteractiveService;
import com.dravivan.odr.referee.api.RefereeInfoCollectApi;
import com.dravivan.odr.referee.api.TdhDispatchApi;
import com.dravivan.odr.referee.dto.requestdto.RefereeInfoCollectSyncReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhCountReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhCountResDTO;
import com.dravivan.odr.referee.dto.responsedto.TdhDispatchRecordResDTO;
import com.dravivan.odr.user.api.UserInfoCollectApi;
import com.dravivan.odr.user.api.dto.requestdto.UserInfoCollectSyncReqDTO;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class DataInteractiveServiceImpl implements DataInteractiveService {

    @Resource
    private TdhDispatchApi tdhDispatchApi;

    @Resource
    private RefereeInfoCollectApi refereeInfoCollectApi;

    @Resource
    private UserInfoCollectApi userInfoCollectApi;

    @Override
    public PageInfo<TdhCountResDTO> queryTdhDispatchCount(TdhCountReqDTO tdhCountReqDTO) {
        // The result is unwrapped without a check: a null result throws NullPointerException here,
        // and everything else in the result besides its data is discarded.
        DubboResult<PageInfo<TdhCountResDTO>> dubboResult = tdhDispatchApi.queryDispatchCountByTime(tdhCountReqDTO);
        return dubboResult.getData();
    }

    @Override
    public PageInfo<TdhDispatchRecordResDTO> getTdhDispatchRecord(TdhDispatchRecordReqDTO reqDTO) {
        // Unwraps the result the same way, and with the same null behaviour, as the count query
        // above.
        DubboResult<PageInfo<TdhDispatchRecordResDTO>> dubboResult = tdhDispatchApi.getTdhDispatchRecord(reqDTO);
        return dubboResult.getData();
    }

    @Override
    public DubboResult caseInfoCollectSynchro(RefereeInfoCollectSyncReqDTO reqDTO) {
        // Passes the remote result through unchanged, leaving its handling to the caller.
        return refereeInfoCollectApi.caseInfoCollectSynchro(reqDTO);
    }

    @Override
    public DubboResult orgInfoCollectSynchro(UserInfoCollectSyncReqDTO reqDTO) {
        return userInfoCollectApi.orgInfoCollectSynchro(reqDTO);
    }
}
