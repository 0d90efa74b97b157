/*
 * Declares the remote contract for online case filing: a caller submits an OnlineFilingReqDTO and
 * reads suit information back either by a query object or by a mediation sequence key, with each
 * answer wrapped in a DubboResult.
 */
package com.dravivan.odr.arbitration.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.arbitration.dto.JudicialReaddDTO;
import com.dravivan.odr.arbitration.dto.requestdto.OnlineFilingReqDTO;
import com.dravivan.odr.arbitration.dto.requestdto.QueryTdhSuitReqDTO;
import com.dravivan.odr.arbitration.dto.responsedto.TdhSuitResDTO;

public interface FilingOnlineApi {
	
	//网上立案
	@Deprecated 
	DubboResult fillingOnlineApiSer(OnlineFilingReqDTO onlineFilingReqDTO);
	
	DubboResult<TdhSuitResDTO> getTdhSuitInfo(QueryTdhSuitReqDTO queryTdhSuitReqDTO);
	
	@Deprecated 
	DubboResult<Boolean> gsetFilingSeq();
	
	DubboResult<TdhSuitResDTO> getTdhSuit(Long mediateSeq);
	
	/**
	 * Takes the same request type as the deprecated filing method, but returns a typed Long rather
	 * than an untyped result.
	 */
	DubboResult<Long> extrFillingOnline(OnlineFilingReqDTO onlineFilingReqDTO);
	
	DubboResult<String> judicialReadd(JudicialReaddDTO judicialReaddDTO);
	
}
