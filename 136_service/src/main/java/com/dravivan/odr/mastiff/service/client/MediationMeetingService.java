package com.dravivan.odr.mastiff.service.client;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.AssignOrgRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuspendRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportToSuperiorRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ResolveEndRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WithdrawOrgRequestDTO;

import java.util.List;

/**
 * Workflow actions on mediation meetings. Most take the acting user's id and name as separate
 * arguments and return a String. queryPersonList takes only the user name. reportToSuperior takes
 * no user at all and returns an APIResult instead. accept takes a list of meeting ids, so several
 * meetings can be accepted in one call.
 */
public interface MediationMeetingService {

	/**
	 * 调解成功
	 * 
	 * @param mediationSuccessFailRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String mediationSuccess(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName);

	/**
	 * 调解暂停
	 * 
	 * @param mediationSuspendRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String mediationSuspend(MediationSuspendRequestDTO mediationSuspendRequestDTO, Long userId, String userName);

	/**
	 * 调解失败
	 * 
	 * @param mediationSuccessFailRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String mediationFail(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName);

	/**
	 * 请求改派
	 * 
	 * @param mediationReallocateRequsetDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String reallocate(MediationReallocateRequsetDTO mediationReallocateRequsetDTO, Long userId, String userName);

	/**
	 * 接受任务
	 * 
	 * @param meetingIds
	 * @param userId
	 * @param userName
	 * @return
	 */
	String accept(List<Long> meetingIds, Long userId, String userName);

	/**
	 * 拒绝任务
	 * 
	 * @param caseDeclinedRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String caseDeclined(CaseDeclinedRequestDTO caseDeclinedRequestDTO, Long userId, String userName);

	/**
	 * 改派调解员申请
	 * 
	 * @param reapportionMediatorApplicationRequsetDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO reapportionMediatorApplicationRequsetDTO, Long userId, String userName);

	/**
	 * 退回
	 * 
	 * @param transferMediationRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String transferMediation(TransferMediationRequestDTO transferMediationRequestDTO, Long userId, String userName);

	/**
	 * 向法院指派机构申请撤回
	 * 
	 * @param withdrawOrgRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String withdrawOrg(WithdrawOrgRequestDTO withdrawOrgRequestDTO, Long userId, String userName);

	/**
	 * 查询伙伴/调解员列表
	 * 
	 * @param casePersonRequestDTO
	 * @param userName
	 * @return
	 */
	String queryPersonList(CasePersonRequestDTO casePersonRequestDTO, String userName);

	/**
	 * 调解中心指派机构
	 * 
	 * @param assignOrgRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String assignOrg(AssignOrgRequestDTO assignOrgRequestDTO, Long userId, String userName);

	/**
	 * 强制一键报上级
	 * 
	 * @param reportToSuperiorRequestDTO
	 * @return
	 */
	APIResult reportToSuperior(ReportToSuperiorRequestDTO reportToSuperiorRequestDTO);

	/**
	 * 案件解保
	 *
	 * @param resolveEndRequestDTO
	 * @param userId
	 * @param userName
	 * @return
	 */
	String resolveEnd(ResolveEndRequestDTO resolveEndRequestDTO, Long userId, String userName);
}
