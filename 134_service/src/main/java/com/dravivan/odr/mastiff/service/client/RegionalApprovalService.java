package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.RegionalApprovalRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationDisputeBatchApprovalReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendBatchApprovalReqDTO;

/**
 * <p>四川地方事项审核</p>
 */
public interface RegionalApprovalService {

	/**
	 * <p>Description: 审核案件信息、律师委托信息</p>
	 * @param reqDTO
	 */
	void approvalCaseOrAgentInfo(RegionalApprovalRequestDTO reqDTO);

	/**
	 * <p>Description: 审核延期登记批量处理</p>
	 * @param reqDTO
	 */
	void approvalCaseExtendBatch(MediationExtendBatchApprovalReqDTO reqDTO);

	/**
	 *  <p>Description: 审核纠纷登记批量处理</p>
	 * @param reqDTO
	 */
	void approvalDisputeBatch(MediationDisputeBatchApprovalReqDTO reqDTO);
}
