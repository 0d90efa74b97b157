/*
 * Delegates each mediation action for a case (success, failure, reallocation, acceptance, decline,
 * transfer, withdrawal, suspension, escalation, resolution, and personnel lookups) to the remote
 * MediationMeetingApi and returns its result unchanged. Some methods first log the method name and
 * the request DTO. No method catches exceptions, so a remote failure reaches the caller as an
 * exception and not as a null result.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.common.utils.JavaFileUtil;
import com.dravivan.odr.mastiff.service.backend.referee.MediationMeetingApiService;
import com.dravivan.odr.referee.api.MediationMeetingApi;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCasePersonResDTO;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Service;

/**
 * Spring bean holding one injected remote client and no other state.
 */
@Service
public class MediationMeetingApiServiceImpl implements MediationMeetingApiService {

    private static final Logger log = LoggerFactory.getLogger(MediationMeetingApiServiceImpl.class);

    /**
     * The single remote client that every method here calls.
     */
    @Resource
    private MediationMeetingApi mediationMeetingApi;

    @Override
    public DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
        // Returns the remote raw DubboResult as is; the success/fail request type is shared with
        // mediationFail.
        return mediationMeetingApi.mediationSuccess(mediationSuccessFailReqDTO);
    }

    @Override
    public DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO) {
        return mediationMeetingApi.mediationFail(mediationSuccessFailReqDTO);
    }

    @Override
    public DubboResult reallocate(MediationReallocateReqDTO diationReallocateReqDTO) {
        // The parameter is forwarded under its existing name; no fields are checked or changed
        // here.
        return mediationMeetingApi.reallocate(diationReallocateReqDTO);
    }

    @Override
    public DubboResult accept(List<Long> caseIds, Long userId, String userName) {
        // Passes the whole list of case ids in one call, together with the acting user's id and
        // name.
        return mediationMeetingApi.accept(caseIds, userId, userName);
    }

    @Override
    public DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO) {
        // Logs the request before the remote call, so the request is recorded even when that call
        // throws.
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), caseDeclinedReqDTO);
        return mediationMeetingApi.caseDeclined(caseDeclinedReqDTO);
    }

    @Override
    public DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO remediatorApplicationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), remediatorApplicationReqDTO);
        return mediationMeetingApi.reMediatorApplication(remediatorApplicationReqDTO);
    }

    @Override
    public DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), transferMediationReqDTO);
        return mediationMeetingApi.transferMediation(transferMediationReqDTO);
    }

    @Override
    public DubboResult withdrawMediation(WithdrawMediationReqDTO withdrawMediationReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), withdrawMediationReqDTO);
        return mediationMeetingApi.withdrawMediation(withdrawMediationReqDTO);
    }

    @Override
    public DubboResult personList(Long caseId, Long userId) {
        // Unlike the neighbouring actions, this lookup is not logged.
        return mediationMeetingApi.personList(caseId, userId);
    }

    @Override
    public DubboResult assignOrg(AssignOrgReqDTO assignOrgReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), assignOrgReqDTO);
        return mediationMeetingApi.assignOrg(assignOrgReqDTO);
    }

    @Override
    public DubboResult mediationSuspend(MediationSuspendReqDTO mediationSuspendReqDTO) {
        log.info("{} core request dto {}", JavaFileUtil.getMethodName(), mediationSuspendReqDTO);
        return mediationMeetingApi.mediationSuspend(mediationSuspendReqDTO);
    }

    @Override
    public DubboResult<ArrayList<LawCasePersonResDTO>> listPersonnelByAgent(Long lawCaseId, Long agentId, String litigantCaseUserType) {
        // The only method here with a typed result; the list element type comes from the remote
        // API.
        return mediationMeetingApi.listPersonnelByAgent(lawCaseId, agentId, litigantCaseUserType);
    }

    @Override
    public DubboResult reportToSuperior(ReportToSuperiorReqDTO reportToSuperiorReqDTO) {
        // Unlogged pass-through; any validation of the request is left to the remote service.
        return mediationMeetingApi.reportToSuperior(reportToSuperiorReqDTO);
    }

    @Override
    public DubboResult resolveEnd(ResolveEndReqDTO reqDTO) {
        // Same pattern: one remote call, and its result or exception reaches the caller directly.
        return mediationMeetingApi.resolveEnd(reqDTO);
    }

}
