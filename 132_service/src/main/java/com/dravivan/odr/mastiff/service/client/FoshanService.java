/*
 * Declares saving a mediation case, which returns a Long, and updating that case's deal cards,
 * which returns nothing.
 */
package com.dravivan.odr.mastiff.service.client;

import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanCaseDealCardsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.FoshanMediationCaseRequestDTO;

public interface FoshanService {

	/**
	 * 案件保存
	 * 
	 * @param request
	 * @return
	 */
	Long saveCase(FoshanMediationCaseRequestDTO request);

	/**
	 * 更新案件处置卡片
	 * 
	 * @param updateDealCardsRequestDTO
	 */
	void updateCaseDealCards(FoshanCaseDealCardsRequestDTO updateDealCardsRequestDTO);
	
}
