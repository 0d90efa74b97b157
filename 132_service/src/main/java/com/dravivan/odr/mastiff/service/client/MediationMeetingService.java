/*
 * Declares the case-handling actions of online mediation: applying to transfer a case into
 * mediation, querying case persons, recording success or failure, accepting or declining cases
 * singly or in batches, reallocating cases and mediators, pushing case data and changing the
 * handling organisation. Every method returns a String. Every method except queryPersonList also
 * takes the acting user's id and name, so the caller must resolve the current user before calling.
 * reallocate and reMediatorApplication are each overloaded on their request type, and Java picks
 * the overload at compile time from the argument's declared type.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.BatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedBatchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDeclinedRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CasePersonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateGhRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationReallocateRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.MediationSuccessFailRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReapportionMediatorApplicationRequsetDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.SjTransferMediationRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.TransferMediationRequestDTO;

/**
 * @Description 在线调解Service
 *
 * @ClassName MediationMeetingService
 */
public interface MediationMeetingService {
    
    /**
     * 金融机构：申请转调解
     */
  String transferMediation(TransferMediationRequestDTO requestDTO, Long orgUserId,
			String orgUserName);

  /**
   * 司法确认：申请转调解
   */
  String transferMediationSJ(SjTransferMediationRequestDTO requestDTO, Long orgUserId, String orgUserName);
  /**
   * 查询接口
   * @param requestDTO
   * @param orgUserName 
   * @return
   */
String queryPersonList(CasePersonRequestDTO requestDTO, String orgUserName);

/**
 * @Description 调解成功
 * @param requestDTO
 */
	String mediationSuccess(MediationSuccessFailRequestDTO requestDTO, Long userId, String userName);
	
	/**
	 * @Description 调解失败
	 * @param requestDTO
	 */
	String mediationFail(MediationSuccessFailRequestDTO requestDTO, Long userId, String userName);
	
	/**
	 * @Description 重新分案
	 * @param requestDTO
	 * @return
	 */
	String reallocate(MediationReallocateGhRequestDTO requestDTO, Long userId, String userName);
	/**
	 * This reallocate is chosen when the argument's declared type is
	 * MediationReallocateRequestDTO. An argument declared as MediationReallocateGhRequestDTO goes
	 * to the overload above instead. Both take the same user id and name.
	 */
	String reallocate(MediationReallocateRequestDTO requestDTO, Long userId, String userName);
	
	/**
	 * @Description 受理案件
	 * @param caseId
	 */
	String accept(Long caseId, Long userId, String userName);
	
	/**
	 * @Description 批量受理案件
	 * @param batchRequestDTO
	 */
	String acceptBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);
	
	/**
	 * @Description 批量拒绝案件
	 * @param requestDTO
	 */
	String rejectBatch(CaseDeclinedBatchRequestDTO requestDTO, Long userId, String userName);
	
	/**
	 * @Description 拒绝案件
	 * @param requestDTO
	 */
	String caseDeclined(CaseDeclinedRequestDTO requestDTO, Long userId, String userName);
	
	/**
	 * @Description 重新分配申请
	 * @param requestDTO
	 */
	String reMediatorApplication(ReapportionMediatorApplicationRequestDTO requestDTO, Long userId, String userName);
	
	/**
   * 批量案件重新分配人员
   */
  String reMediatorBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);
  
  /**
   * 重新分配人员申请
   */
	String reMediatorApplication(ReapportionMediatorApplicationRequsetDTO requestDTO, Long userId, String userName);

	/**
	 * @Description 推送/再次推送单个案件
	 * @param batchRequestDTO 单个案件caseId
	 */
	String pushDataBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);
	
  /**
   * 批量调解中心机构变更
   */
  String changeOrgBatch(BatchRequestDTO batchRequestDTO, Long userId, String userName);

}
