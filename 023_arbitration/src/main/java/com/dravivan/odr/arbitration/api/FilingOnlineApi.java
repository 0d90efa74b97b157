/*
 * Declares a remote service contract for filing and suit records: submit a filing, read suit
 * details by query or by id, create a suit from a case id and court code, and apply update DTOs.
 * Each method returns its result inside a DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateBookReqDto;
import com.dravivan.odr.arbitration.dto.requestdto.UpdateSuitReqDto;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;

public interface FilingOnlineApi {
	
	/**
	 * The raw DubboResult leaves the payload type open to callers.
	 */
	DubboResult fillingOnlineApiSer(OnlineFilingReqDTO onlineFilingReqDTO);

	DubboResult<TdhSuitResDTO> getTdhSuitInfo(QueryTdhSuitReqDTO queryTdhSuitReqDTO);
	
	DubboResult<Boolean> gsetFilingSeq();
	
	DubboResult<TdhSuitResDTO> getTdhSuit(Long suitId);
	
	DubboResult<Integer> addSuit(String lawCaseId,String courtCode);
	
	DubboResult<Integer> updateCaseSuit(UpdateSuitReqDto updateSuitReqDto);
	
	DubboResult<Integer> updateBookSuit(UpdateBookReqDto updateBookReqDto);
	
}
