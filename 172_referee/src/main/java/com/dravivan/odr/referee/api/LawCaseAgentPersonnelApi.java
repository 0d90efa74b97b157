/*
 * Declares updates and lookups of agent personnel on a case: add, delete and modify updates, id
 * lists by case, by agent type or by organization and time range, detail lists, and matching an
 * agent to a litigant. updateLawCaseAgentPersonnelWithModifyOpt is overloaded, with one form
 * taking a LawCaseAgentReqDTO and one taking only a case id. No method returns a DubboResult, so
 * errors reach callers only as exceptions.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.odr.referee.dto.requestdto.LawCaseAgentReqDTO;
import com.dravivan.odr.referee.dto.responsedto.LawCaseAgentPersonResDTO;

import java.util.List;

public interface LawCaseAgentPersonnelApi
{
	void updateLawCaseAgentPersonnelWithNewOpt(Long caseId, Long userId, Boolean isCaseNoReq);

	void updateLawCaseAgentPersonnelWithDelOpt(Long caseId, Long userId, Boolean isCaseNoReq);

	void updateAgent(LawCaseAgentReqDTO lawCaseAgentReqDTO);

	void updateLawCaseAgentPersonnelWithModifyOpt(LawCaseAgentReqDTO lawCaseAgentReqDTO);

	List<Long> selectByCaseId(Long caseId);

	/**
	 * agentType is a free string, so the accepted values are not fixed by this signature.
	 */
	List<Long> selectUserIdByCaseId(Long caseId, String agentType);

	/**
	 * The case-id-only form passes no agent data, so anything it changes is derived by the
	 * implementation from the case alone.
	 */
	void updateLawCaseAgentPersonnelWithModifyOpt(Long caseId);
	
	List<LawCaseAgentPersonResDTO> selectAgentPersonnelList(Long caseId, List<Long> userIds);
	
	LawCaseAgentPersonResDTO selectById(Long id);

	/**
	 * startTime and endTime are plain strings, so their format and whether the range bounds are
	 * inclusive are not fixed here.
	 */
	List<Long> listAgentIds(Long caseId, Long orgId,String startTime,String endTime);

	
	/**
	 * 
	 * <p>通过律师Id 查询当事人Id</p>
	 * 		两个条件满足一个即可
	 * <p>名称最后四位一致，身份证最后四位一致</p>
	 * @param agentId
	 * @param caseId
	 * @param name
	 * @param idCard
	 * @return
	 */
	Long getLitigantIdByAgentId(Long agentId,Long caseId,String name,String idCard);
}
