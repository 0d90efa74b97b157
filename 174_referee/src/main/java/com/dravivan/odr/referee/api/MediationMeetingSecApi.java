/*
 * Declares a service contract for moving one mediation case forward, mostly addressed by its Long
 * case ID. It covers reassigning the case to another organization (with a named mediator when
 * escalating), closing the mediation as succeeded or failed, and reading the case or its owning
 * organization. Every method returns an untyped DubboResult, so callers must know which payload
 * each implementation puts in it.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationReallocateReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationResDTO;

import javax.validation.Valid;

@Valid
public interface MediationMeetingSecApi {

  /**
   * 受委托调解组织调解操作
   */
  DubboResult transferMediationSJ(@Valid MediationReallocateReqDTO mediationReallocateReqDTO);
  /**
   * 获取案件所属组织ID
   * @param caseId 案件ID
   */
  DubboResult getOrgId(Long caseId);

  /**
   * 提级调解
   * @param caseId 案件ID
   * @param organizationResDTO 受理组织
   */
  DubboResult promotion(Long caseId, OrganizationResDTO organizationResDTO,
      String mediator, String mediatorName);


  /**
   * 调解成功
   */
  DubboResult disputeSuccess(CaseIdReqDTO caseIdReqDTO);

  /**
   * 调解失败
   */
  DubboResult disputeFailed(CaseIdReqDTO caseIdReqDTO);

  /**
   * 转调解
   */
  DubboResult transMedia(Long caseId, MediationCaseReqDTO mediationCaseReqDTO, String conciliationType);

  /**
   * 查询案件
   */
  DubboResult selectCase(Long caseId);
}
