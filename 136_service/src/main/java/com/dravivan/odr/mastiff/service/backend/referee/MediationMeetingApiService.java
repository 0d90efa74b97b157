/*
 * Declares the operations that move a mediation case through its life, such as recording its
 * outcome, reallocating, transferring, suspending or withdrawing it, together with lookups of the
 * people on a case. Every operation returns a DubboResult, and all but one leave the payload type
 * raw, so callers must know what each result holds. Most take a single request DTO; accept,
 * personList and listPersonnelByAgent take plain ids and strings instead.
 */
package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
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

public interface MediationMeetingApiService {
  /**
   * 调解成功
   * @param req
   */
  public DubboResult mediationSuccess(MediationSuccessFailReqDTO req);

  /**
   * 调解失败
   * @param req
   */
  public DubboResult mediationFail(MediationSuccessFailReqDTO req);


  DubboResult reallocate(MediationReallocateReqDTO reallocateReq);

  /**
   * Takes a list of case ids rather than one, together with a single orgId and type string that
   * apply to the whole call.
   */
  public DubboResult accept(List<Long> caseIds, Long orgId, String type);

  DubboResult caseDeclined(CaseDeclinedReqDTO req);

  DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO req);

  DubboResult transferMediation(TransferMediationReqDTO req);

    DubboResult withdrawMediation(WithdrawMediationReqDTO req);

  /**
   * Looks up by applyId and userId and, unlike listPersonnelByAgent below, declares no payload
   * type.
   */
  DubboResult personList(Long applyId, Long userId);


  DubboResult assignOrg(AssignOrgReqDTO req);

    DubboResult mediationSuspend(MediationSuspendReqDTO req);


  DubboResult<ArrayList<LawCasePersonResDTO>> listPersonnelByAgent(Long applyId, Long uid, String agentIdentity);

  DubboResult reportToSuperior(ReportToSuperiorReqDTO checkAdviceReqDTO);

  DubboResult resolveEnd(ResolveEndReqDTO resolveEndReqDTO);

  }
