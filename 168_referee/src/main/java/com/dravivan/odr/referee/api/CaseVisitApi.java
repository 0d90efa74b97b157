/*
 * Declares the remote contract for follow-up visits and push follow-ups on cases: saving and
 * listing visits, adding follow-ups and listing them for one case.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CasePushFollowReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseVisitListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseVisitReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseVisitResDTO;

import java.util.ArrayList;

public interface CaseVisitApi {
	
	/**
	 * 回访
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<Boolean> saveCaseVisit(CaseVisitReqDTO reqDTO);

	/**
	 * 回访列表
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<CaseVisitResDTO> getCaseVisitList(CaseVisitListReqDTO reqDTO);

	/**
	 * 跟进
	 * 
	 * @param reqDTO
	 * @return
	 */
	DubboResult<Boolean> addCasePushFollow(CasePushFollowReqDTO reqDTO);
	
	/**
	 * Returns nothing and takes only a case ID, unlike addCasePushFollow, which takes a full
	 * request DTO and returns a Boolean result.
	 */
	void addSecondCasePushFollow(Long caseId);

    /**
     * 跟进列表
     * @param caseId
     */
	DubboResult<ArrayList<CasePushFollowReqDTO>> getCasePushFollowList(Long caseId);
}
