/*
 * Declares the actions a mediator or court takes on a mediation: closing it as a success or a
 * failure, falling back, accepting or declining cases, asking for reassignment, transferring,
 * suspending, assigning a department and listing related people. Every action answers with a raw
 * DubboResult, so callers read success and any payload from that result rather than from a typed
 * return.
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

/**
 * 描述: 调解动作
 *   
 */
public interface MediationMeetingApiService {

	/**
	 * 调解结案-调解成功
	 * @param mediationSuccessFailReqDTO
	 */
	DubboResult mediationSuccess(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);

	/**
	 * 调解结案-调解失败
	 * @param mediationSuccessFailReqDTO
	 */
    DubboResult mediationFail(MediationSuccessFailReqDTO mediationSuccessFailReqDTO);


	/**
	 * 调解员主动回退申请
	 * @param mediationReallocateReqDTO
	 */

	DubboResult reallocate(MediationReallocateReqDTO mediationReallocateReqDTO);

	/**
	 * 接受案件
	 * @param caseIdList
	 * @param userId
	 * @param remark
	 */
	DubboResult accept(List<Long> caseIdList, Long userId, String remark);

	/**
	 * 调解员拒绝案件
	 * @param caseDeclinedReqDTO
	 */
	DubboResult caseDeclined(CaseDeclinedReqDTO caseDeclinedReqDTO);

	/**
	 * 调解员申请重新指派
	 * @param reapportionMediatorApplicationReqDTO
	 */
	DubboResult reMediatorApplication(ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

	/**
	 * 法院 调解员申请重新指派
	 * @param reapportionMediatorApplicationReqDTO
	 */
	DubboResult reMediatorApplication2(ReapportionMediatorApplicationReqDTO reapportionMediatorApplicationReqDTO);

	/**
	 * 调解员转办
	 * @param transferMediationReqDTO
	 */
	DubboResult transferMediation(TransferMediationReqDTO transferMediationReqDTO);

	/**
	 * 获取案件相关人员
	 * @param userId
	 * @param orgId
	 */
	DubboResult personList(Long userId,Long orgId);

	/**
	 * 分配部门
	 * @param assignOrgReqDTO
	 */
	DubboResult assignOrg(AssignOrgReqDTO assignOrgReqDTO);

    /**
     * Suspends the mediation described by MediationSuspendReqDTO; unlike accept, which takes a
     * list of case ids, it works from one request object.
     */
    DubboResult mediationSuspend(MediationSuspendReqDTO mediationSuspendReqDTO);
}
