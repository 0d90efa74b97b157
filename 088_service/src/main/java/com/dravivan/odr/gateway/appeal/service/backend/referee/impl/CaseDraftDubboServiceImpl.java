/*
 * Passes draft saves, draft deletes and recycle-bin moves to the referee backend: the draft calls
 * go to MediationCaseDraftApi and trashing goes to MediationCaseApi. Each method reads the
 * DubboResult and asserts through AssertUtils that it succeeded, reporting ILLEGAL_PARAMETER with
 * the backend's message. Only after that does it return the data, where there is any.
 */
package com.dravivan.odr.gateway.appeal.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.gateway.appeal.service.backend.referee.CaseDraftDubboService;
import com.dravivan.odr.referee.api.MediationCaseApi;
import com.dravivan.odr.referee.api.MediationCaseDraftApi;
import com.dravivan.odr.referee.dto.OperateCaseDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;

import javax.annotation.Resource;

import lombok.extern.slf4j.Slf4j;
import org.springframework.stereotype.Service;

@Slf4j
@Service
public class CaseDraftDubboServiceImpl implements CaseDraftDubboService {

    @Resource
    private MediationCaseDraftApi mediationCaseDraftApi;
    @Resource
    private MediationCaseApi mediationCaseApi;

    @Override
    public Long insertMediationCaseDraft(MediationCaseReqDTO reqDTO) {
        // The returned Long is the draft id assigned by the backend, and it is read only after the
        // success check.
        DubboResult<Long> dubboResult = mediationCaseDraftApi.saveMediationCaseDraft(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
        return dubboResult.getData();
    }

    @Override
    public void deleteCaseDraft(MediationCaseDraftDelReqDTO reqDTO) {
        DubboResult dubboResult = mediationCaseDraftApi.deleteMediationCaseDraft(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }

    @Override
    public void trashCase(OperateCaseDTO reqDTO) {
        // Trashing is an operation on the case API, not the draft API, which is why this class
        // holds both references.
        DubboResult dubboResult = mediationCaseApi.trashCase(reqDTO);
        AssertUtils.assertTrue(dubboResult.isSuccess(), APIResultCodeEnums.ILLEGAL_PARAMETER, dubboResult.getMessage());
    }
}
