/*
 * Exposes three GET statistics queries for mediation cases: a ranking of mediation organisations,
 * a ranking of mediators, and a court-accepted dispute total. Each handler passes its request DTO
 * straight to CaseStatisticsService and returns the result through APIResult.success. No state is
 * kept between calls.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.service.backend.referee.CaseStatisticsService;
import com.dravivan.odr.referee.dto.requestdto.CourtAcceptDisputeSumReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationOrgCaseTopReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediatorCaseTopReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CourtAcceptDisputeSumResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationOrgCaseTopResDTO;
import com.dravivan.odr.referee.dto.responsedto.MediatorCaseTopResDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 调解案件统计分析
 */
@Api(value = "调解案件统计分析", tags = {"调解案件统计分析"})
@RequestMapping("/mastiff/caseStatistics")
@RestController
public class CaseStatisticsController {

	private static final Logger					log	= LoggerFactory.getLogger(CaseStatisticsController.class);

	@Autowired
	private CaseStatisticsService				caseStatisticsService;

	// Without @RequestBody, Spring binds query-string parameters to the DTO's properties by name,
	// so callers send their filters as URL parameters.
	@GetMapping("/getMediationOrgCaseTop")
	@ApiOperation(value = "调解机构受理案件排名", notes = "调解机构受理案件排名")
	public APIResult getMediationOrgCaseTop(MediationOrgCaseTopReqDTO requestDTO) {
		ArrayList<MediationOrgCaseTopResDTO> data = caseStatisticsService.getMediationOrgCaseTop(requestDTO);
		return APIResult.success(data);
	}
	
	// This uses the same parameter binding as the organisation ranking, and the service's
	// ArrayList is passed on as is.
	@GetMapping("/getMediatorCaseTop")
	@ApiOperation(value = "调解员调解案件排名", notes = "调解员调解案件排名")
	public APIResult getMediatorCaseTop(MediatorCaseTopReqDTO requestDTO) {
		ArrayList<MediatorCaseTopResDTO> data = caseStatisticsService.getMediatorCaseTop(requestDTO);
		return APIResult.success(data);
	}
	
	// Returns one summary object rather than a list.
	@GetMapping("/getCourtAcceptDisputeSum")
	@ApiOperation(value = "调解员调解案件排名", notes = "调解员调解案件排名")
	public APIResult getCourtAcceptDisputeSum(CourtAcceptDisputeSumReqDTO requestDTO) {
		CourtAcceptDisputeSumResDTO data = caseStatisticsService.getCourtAcceptDisputeSum(requestDTO);
		return APIResult.success(data);
	}
}
