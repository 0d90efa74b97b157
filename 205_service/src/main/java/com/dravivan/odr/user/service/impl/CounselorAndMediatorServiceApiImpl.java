/*
 * Registers the counselor and mediator listing API as a Spring service. Each of its three methods
 * ignores its request object and returns null, so callers receive no PageResult from this bean.
 */
package com.dravivan.odr.user.service.impl;

import com.dravivan.odr.user.api.CounselorAndMediatorServiceApi;
import com.dravivan.odr.user.api.dto.requestdto.CounselorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.MediatorListReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.ServicePersonListReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.MediatorListResDTO;
import com.dravivan.odr.user.api.dto.responsedto.ServicePersonListResDTO;
import com.dravivan.odr.user.api.page.PageResult;

import org.springframework.stereotype.Service;

@Service
public class CounselorAndMediatorServiceApiImpl implements CounselorAndMediatorServiceApi {

	/**
	 * Callers must check for null before reading paging data from any of these results.
	 */
	@Override
	public PageResult<MediatorListResDTO> getMediatorListPage(MediatorListReqDTO mediatorListRequestDTO) {
		return null;
	}

	@Override
	public PageResult<ServicePersonListResDTO> getCounselorListPage(CounselorListReqDTO counselorListRequestDTO) {
		return null;
	}

	@Override
	public PageResult<ServicePersonListResDTO> getServicePersonListPage(ServicePersonListReqDTO servicePersonListRequestDTO) {
		return null;
	}
}
