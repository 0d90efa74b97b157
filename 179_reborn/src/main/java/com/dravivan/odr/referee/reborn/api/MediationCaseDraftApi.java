package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationCaseDraftDelReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.MediationCaseReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.CaseNumResDTO;

import javax.validation.Valid;

/**
 * 调解立案相关api
 *
 */
@Valid
public interface MediationCaseDraftApi {

    /**
	 * 保存条件慢慢调解草稿接口
	 */
	DubboResult<Long> saveMediationCaseDraft(@Valid MediationCaseReqDTO mediationCaseReqDTO);

	/**
	 * 删除草稿
	 * @param reqDTO
	 * @return
	 */
	DubboResult deleteMediationCaseDraft(@Valid MediationCaseDraftDelReqDTO reqDTO);

    /**
	 * 查询案件个数
	 */
	DubboResult<CaseNumResDTO> queryCaseNumByCreatorId(@Valid Long creatorId);
}
