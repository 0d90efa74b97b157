/*
 * Dubbo service contract for big-screen statistics with two parameterless queries: intelligent
 * consultation visit counts and manual consultation totals, each wrapped in a DubboResult.
 */
package com.dravivan.odr.consultancy.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.consultancy.dto.response.IntelligentConsultNumsResDTO;
import com.dravivan.odr.consultancy.dto.response.ManualConsultSumsResDTO;

public interface BigScreeCounselInfoApi {

	/**
	 * 查询智能咨询人次
	 * @return
	 */
	DubboResult<IntelligentConsultNumsResDTO> getIntelligentConsultNums();
	
	/**
	 * 查询人工咨询数
	 * @return
	 */
	DubboResult<ManualConsultSumsResDTO> getManualConsultSums();
	
}
