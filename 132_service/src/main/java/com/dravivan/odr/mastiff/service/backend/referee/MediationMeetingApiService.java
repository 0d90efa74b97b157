/*
 * Declares the interface for the mediation stage of a case, covering outcomes, mediator
 * reallocation, reapplication and transfer, acceptance by a mediation centre, declining,
 * organisation assignment, personnel listing and suspension. Most operations take a single request
 * DTO. accept and personList take plain case and organisation ids instead. Every method returns a
 * raw DubboResult with no declared payload type.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.AssignOrgReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseDeclinedReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuccessFailReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationSuspendReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ReapportionMediatorApplicationReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TransferMediationReqDTO;

/***
 *@className: MediationMeetingApiService
 */
public interface MediationMeetingApiService {

    /**
     * Takes the same MediationSuccessFailReqDTO as mediationFail, so one request shape carries
     * both success and failure outcomes.
     */
    DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    //调解失败
    DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

    //调解员重分配
    DubboResult reallocate(MediationReallocateReqDTO mediationReallocateReqDTO);

    // 调解中心受理案件
    DubboResult accept(Long caseId, Long orgId, String finalMediatorOrgName);

    //调解员拒绝
    DubboResult caseDeclined(CaseDeclinedReqDTO caseDecliedReqDTO);

    //重新申请调解员
    DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO mediationReapplyReqDTO);

    //调解员转移案件
    DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO);

    //调解员阶段拉取组织机构人员列表
    DubboResult personList(Long caseId, Long orgId);

    //调解案件-指定调解机构
    DubboResult assignOrg(AssignOrgReqDTO assignOrgReqDTO);

    //暂停案件调解
    DubboResult mediationSuspend(MediationSuspendReqDTO mediationSuspendReqDTO);
}
