/*
 * Exposes dispute-report endpoints that each forward straight to SubjectDisputeReportService and
 * return its result unchanged. The two report endpoints take the same request DTO, which Spring
 * validates before the service is called; the dispute-type list takes no input.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "纠纷专题分析统计", tags = "纠纷专题分析统计")
@RequestMapping("/userGateway/subjectDisputeReport")
public class SubjectDisputeReportController {

	/**
	 * Holds all the report logic; this controller adds only routing and validation.
	 */
	@Resource
	private SubjectDisputeReportService subjectDisputeReportService;
		
	@RequestMapping(value = "getAllDisputeType", method = RequestMethod.POST)
	@ApiOperation(value = "获取所有纠纷类型", notes = "获取所有纠纷类型")
	public List<DictionaryResponseDTO> getAllDisputeType() {
		return subjectDisputeReportService.getAllDisputeType();
	}
	
	@RequestMapping(value = "getSubjectDisputeReport", method = RequestMethod.POST)
	@ApiOperation(value = "获取纠纷专题分析统计", notes = "获取纠纷专题分析统计")
	public SubjectDisputeReportResponseDTO getSubjectDisputeReport(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
		return subjectDisputeReportService.getSubjectDisputeReport(requestDTO);
	}
	
	@RequestMapping(value = "areaDisputeTypeStatistics", method = RequestMethod.POST)
	@ApiOperation(value = "各区域纠纷类型统计", notes = "各区域纠纷类型统计")
	public List<Map<String, Object>> areaDisputeTypeStatistics(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
		return subjectDisputeReportService.areaDisputeTypeStatistics(requestDTO);
	}
}
