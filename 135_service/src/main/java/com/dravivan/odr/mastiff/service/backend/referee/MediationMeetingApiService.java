/*
 * Declares the actions on a case's mediation: ending it as a success or failure, accepting or
 * declining a case, reallocating, reassigning, transferring or suspending it, assigning an
 * organisation, reporting upward, resolving, withdrawing, and listing the people who sign. Every
 * method returns a DubboResult except updateCaseNoAfterMeditor, which returns a plain int.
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

import java.util.List;
import com.dravivan.odr.referee.dto.requestdto.ReportToSuperiorReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ResolveEndReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WithdrawMediationReqDTO;

public interface MediationMeetingApiService {

	/**
	 * 调解成功
	 * @param successFailReqDTO
	 * @return
	 */
	 DubboResult mediationSuccess(MediationSuccessFailReqDTO successFailReqDTO);
	 
	/**
	 * 调解失败
	 * @param successFailReqDTO
	 * @return
	 */
	DubboResult mediationFail(MediationSuccessFailReqDTO successFailReqDTO);
	
	/**
	 * 重新分配
	 * @param reallocateReqDTO
	 * @return
	 */
	DubboResult reallocate(MediationReallocateReqDTO reallocateReqDTO);
	
	/**
	 * 接案
	 * @param userIds
	 * @param caseId
	 * @param token
	 * @return
	 */
	DubboResult accept(List<Long> userIds, Long caseId, String token);

	/**
	 * 拒案
	 * @param caseDeclinedReqDTO
	 * @return
	 */
	DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO);

	/**
	 * reMediatorApplication and reMediatorApplication2 take the same
	 * ReapportionMediatorApplicationReqDTO and return the same type, so the signatures alone do
	 * not tell them apart and callers choose by name.
	 */
	DubboResult reMediatorApplication(
			ReapportionMediatorApplicationReqDTO reapportionMediatorReqDTO);

	DubboResult reMediatorApplication2(ReapportionMediatorApplicationReqDTO reapportionMediatorReqDTO);

	/**
	 * 调解转办
	 * @param transferMediationReqDTO
	 * @return
	 */
	DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO);

	/**
	 * 获取当前案件签章人员
	 * @param caseId 案件id
	 * @param personId 组织或人员id
	 * @return
	 */
	DubboResult personList(Long caseId, Long personId);

	/**
	 * 指定机构
	 * @param reallocateReqDTO
	 * @return
	 */
	DubboResult assignOrg(AssignOrgReqDTO reallocateReqDTO);

	/**
	 * 改派
	 * @param successFailReqDTO
	 * @return
	 */
	DubboResult reassignment(MediationSuspendReqDTO successFailReqDTO);

	/**
	 * Takes a case id and an organisation code and returns an int, the only result in this
	 * interface not wrapped in a DubboResult.
	 */
	int updateCaseNoAfterMeditor(Long caseId,String orgCode);


    //暂停案件调解
    DubboResult mediationSuspend(MediationSuspendReqDTO mediationSuspendReqDTO);


  /**
   * The parameter is named checkAdviceReqDTO but is typed ReportToSuperiorReqDTO.
   */
  DubboResult reportToSuperior(ReportToSuperiorReqDTO checkAdviceReqDTO);


  DubboResult resolveEnd(ResolveEndReqDTO resolveEndReqDTO);


    /**
     * Withdraws the mediation described by a WithdrawMediationReqDTO and reports the outcome in a
     * DubboResult.
     */
    DubboResult withdrawMediation(WithdrawMediationReqDTO req);
}
