package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseNumResDTO;

import javax.validation.Valid;

/**
 * 保存草稿
 */
@Valid
public interface MediationCaseDraftApi
{
	/**
	 * 保存草稿
	 *
	 * @param mediationCaseReqDTO
	 * @return 草稿id
	 */
	DubboResult<Long> saveMediationCaseDraft(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
	 * 逻辑删除草稿
	 *
	 * @param mediationCaseDraftDelReqDTO
	 */
	DubboResult deleteMediationCaseDraft(@Valid MediationCaseDraftDelReqDTO mediationCaseDraftDelReqDTO);

	/**
	 * 根据创建该草稿的用户查找当前草稿案件数量
	 *
	 * @param userId 存草稿的用户id
	 * @return 该用户的所有草稿信息数量
	 */
	DubboResult<CaseNumResDTO> queryCaseNumByCreatorId(@Valid Long userId);
}
