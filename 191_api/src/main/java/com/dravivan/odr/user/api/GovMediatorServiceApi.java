/*
 * Declares remote CRUD and lookup operations on government mediator records, each returning a
 * DubboResult; insert yields a Long.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.GovMediatorDTO;
import com.dravivan.odr.user.api.dto.GovSendMeditorResDTO;

import java.util.ArrayList;

public interface GovMediatorServiceApi {
	
	DubboResult getGovMediatorList();
	
	DubboResult<Long> insertGovMediator(GovMediatorDTO govMediatorDTO);
	
	DubboResult updateGovMediator(GovMediatorDTO govMediatorDTO);
	
	DubboResult deleteGovMediator(GovMediatorDTO govMediatorDTO);
	
	DubboResult<GovMediatorDTO> getGovMediatorById(Long id);
	
	/**
	 * Lookup by organization id returns a list, while lookups by record id or mediator id return
	 * one record.
	 */
	DubboResult<ArrayList<GovMediatorDTO>> getGovMediatorByOrgId(Long orgId);

	DubboResult<GovMediatorDTO> getGovMediatorByMeditor(Long mediatorid);
	
	/**
	 * Filters on two name strings and returns GovSendMeditorResDTO rather than GovMediatorDTO.
	 */
	DubboResult<ArrayList<GovSendMeditorResDTO>> selectGovMediatorListByExple(String expleName,String expleOrgName);
}
