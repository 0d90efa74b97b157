/*
 * Remote service contract that stores a whole list of case-to-organisation links in one call, with
 * one case type applied to the entire batch.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.LawCaseRelationReqDTO;

import java.util.List;

import javax.validation.Valid;

@Valid
public interface MediationCaseRelationOrgApi {

	/**
	 * 
	 * @param relationOrgList
	 * @param caseType
	 * @return
	 */
	DubboResult insertCaseRelationOrgList(List<LawCaseRelationReqDTO> relationOrgList,Integer caseType);

}
