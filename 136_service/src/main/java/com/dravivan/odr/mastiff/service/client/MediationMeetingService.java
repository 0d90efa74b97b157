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
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateGhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjTransferMediationRequestDTO;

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

	
	/**
	 * @Description 受理案件
	 * @param caseId
	 */
	String accept(Long caseId, Long userId, String userName);

	
	/**
	 * @Description 重新分配申请
	 * @param requestDTO
	 */
	String reMediatorApplication(ReapportionMediatorApplicationRequestDTO requestDTO, Long userId, String userName);

	
	/**
	 * @Description 重新分案
	 * @param requestDTO
	 * @return
	 */
	String reallocate(MediationReallocateGhRequestDTO requestDTO, Long userId, String userName);
	/**
	 * Overload of reallocate taking MediationReallocateRequestDTO rather than
	 * MediationReallocateGhRequestDTO. Java picks the overload by the argument's static type, so a
	 * bare null argument is ambiguous and needs a cast. reMediatorApplication has the same
	 * pairing, with ReapportionMediatorApplicationRequestDTO and
	 * ReapportionMediatorApplicationRequsetDTO, names one letter apart, so check which import is
	 * in scope when calling. Like the other operations here, it takes the acting user's id and
	 * name and returns a String. pushDataBatch also takes a BatchRequestDTO, though its
	 * description says it carries a single caseId.
	 */
	String reallocate(MediationReallocateRequestDTO requestDTO, Long userId, String userName);

    String mediationEndOther(MediationSuccessFailRequestDTO mediationSuccessFailRequestDTO, Long userId, String userName);

	
	/**
	 * @Description 批量受理案件
	 * @param batchRequestDTO
	 */
	String acceptBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);

	
  /**
   * 批量调解中心机构变更
   */
  String changeOrgBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);


	/**
	 * @Description 推送/再次推送单个案件
	 * @param batchRequestDTO 单个案件caseId
	 */
	String pushDataBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);


	/**
	 * 申请重新分配调解员-法官端 ， 镜像保存 合成一份
	 * 
	 * @param requestDTO 请求参数
	 * @param userName 用户名称
	 * @return String 返回消息
	 */
	public String reMediatorApplication2(ReapportionMediatorApplicationRequsetDTO requestDTO, Long userId, String userName);

	
	/**
   * 批量案件重新分配人员
   */
  String reMediatorBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);

	
	/**
	 * @Description 批量拒绝案件
	 * @param requestDTO
	 */
	String rejectBatch(CaseDeclinedBatchRequestDTO requestDTO, Long userId, String userName);


  /**
   * 司法确认：申请转调解
   */
  String transferMediationSJ(SjTransferMediationRequestDTO requestDTO, Long orgUserId, String orgUserName);
}
