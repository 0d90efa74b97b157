package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseNumResDTO;

import javax.validation.Valid;

/**
 * 案件草稿相关接口
 */
@Valid
public interface MediationCaseDraftApi {

	/**
     * 新增保存案件草稿
     */
	DubboResult<Long> saveMediationCaseDraft(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
     * 删除案件草稿
     */
	DubboResult deleteMediationCaseDraft(@Valid MediationCaseDraftDelReqDTO mediationCaseDraftDelReqDTO);

	/**
     * 获取草稿案件数量
     */
	DubboResult<CaseNumResDTO> queryCaseNumByCreatorId(@Valid Long creatorId);
}
