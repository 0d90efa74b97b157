/*
 * Passes three statistics queries straight to MediationUserStatisticsApi and returns only each
 * result's data payload. There is no logging, try block or success check. Exceptions reach the
 * caller, and an unsuccessful result still returns whatever data it carries.
 */
package com.dravivan.odr.mastiff.service.backend.referee.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.mastiff.service.backend.referee.CaseStatisticsService;
import com.dravivan.odr.referee.api.MediationUserStatisticsApi;
import com.dravivan.odr.referee.dto.requestdto.CourtAcceptDisputeSumReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationOrgCaseTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseTopReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtAcceptDisputeSumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationOrgCaseTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseTopResDTO;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

@Service
public class CaseStatisticsServiceImpl implements CaseStatisticsService {

	private static final Logger log = LoggerFactory.getLogger(CaseStatisticsServiceImpl.class);

	/**
	 * Single remote proxy shared by all three queries.
	 */
	@Autowired
	private MediationUserStatisticsApi mediationUserStatisticsApi;


	/**
	 * 请求Dubbo接口，查询调解中心办案排行
	 */
	@Override
	public ArrayList<MediationOrgCaseTopResDTO> getMediationOrgCaseTop(MediationOrgCaseTopReqDTO dto) {
		DubboResult<ArrayList<MediationOrgCaseTopResDTO>> result = mediationUserStatisticsApi
				.getMediationOrgCaseTop(dto);
		// getData is returned whether or not the call succeeded.
		return result.getData();
	}
	/**
	 * 请求Dubbo接口，查询调解员办案排行
	 */
	@Override
	public ArrayList<MediatorCaseTopResDTO> getMediatorCaseTop(MediatorCaseTopReqDTO dto) {
		DubboResult<ArrayList<MediatorCaseTopResDTO>> result = mediationUserStatisticsApi.getMediatorCaseTop(dto);
		return result.getData();
	}

	/**
	 * 法院委派调解量
	 */
	@Override
	public CourtAcceptDisputeSumResDTO getCourtAcceptDisputeSum(CourtAcceptDisputeSumReqDTO dto) {
		DubboResult<CourtAcceptDisputeSumResDTO> result = mediationUserStatisticsApi.getCourtAcceptDisputeSum(dto);
		return result.getData();
	}
}
