package com.dravivan.odr.mastiff.service.backend.referee;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmAllReqDTO;
import com.dravivan.odr.referee.dto.requestdto.ClerkConfirmPerReqDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmAllResDTO;
import com.dravivan.odr.referee.dto.responsedto.ClerkConfirmPerResDTO;

import java.util.List;

/**
 * 描述: 法庭书记员确认Service
 */
public interface ClerkConfirmBackService {

	/**
	 * 获取书记员对单人确认保存状态信息
	 * @param request
	 */
	ClerkConfirmPerResDTO getMediationClerkConfirm(ClerkConfirmPerReqDTO request);
	
	/**
	 * 获取会议签收信息（多人）
	 * @param request
	 */
	List<ClerkConfirmAllResDTO> getAllMediationClerkConfirm(ClerkConfirmAllReqDTO request);
	
	/**
	 * 判断当前调解员是否可签字
	 * @param userId
	 * @param mediationId
	 */
	DubboResult<ClerkConfirmPerResDTO> judgeSignaturePermission(Long userId, Long mediationId);
}
