/*
 * Exposes the case-report endpoints under /mastiff/reportDisplay as POST handlers that pass each
 * JSON request body straight to one of three injected services. The citation-mediation statistics,
 * detail and record-sync calls, and the account lookup, return the service's APIResult unchanged.
 * The filing count and filing detail calls instead get a plain object from CaseReportService and
 * wrap it in APIResult.success here. Only caseReport validates its body with @Valid, and no
 * handler catches exceptions, so any service failure propagates to the framework's error handling.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.arbitration.dto.responsedto.MediateFailRegisterCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseDetailsRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReportCountReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseDetailsResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CiteMediateReportService;
import com.dravivan.odr.mastiff.service.client.CaseAccountService;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.referee.dto.TdhDispatchRecordReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CaseAccountRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteDetailReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.CiteReportReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 案件数据报表展示控制器
 *
 */
@Api(value = "案件数据报表展示控制器", tags = "案件数据报表展示控制器")
@RequestMapping(value = "/mastiff/reportDisplay")
@RestController
public class ReportDisplayController {

    private static final Logger log = LoggerFactory.getLogger(ReportDisplayController.class);

    @Resource
    private CiteMediateReportService citeMediateReportService;

    @Resource
    private CaseAccountService caseAccountService;

    @Autowired
    private CaseReportService caseReportService;

    /**
     * Delegates to citeMediateStatistics; the service builds the whole APIResult, so any success
     * or failure code comes from it rather than from this controller.
     */
    @ApiOperation(value = "引调数据统计", notes = "引调数据统计")
    @RequestMapping(value = "/citeMediateReport", method = RequestMethod.POST)
    public APIResult citeMediateReport(@RequestBody CiteReportReqDTO citeReportReqDTO) {

        return citeMediateReportService.citeMediateStatistics(citeReportReqDTO);
    }

    /**
     * Same pattern as the statistics call: the detail request body is handed over untouched and
     * the service's result is returned as is.
     */
    @ApiOperation(value = "引调数据详情", notes = "引调数据详情")
    @RequestMapping(value = "/citeMediateDetail", method = RequestMethod.POST)
    public APIResult citeMediateDetail(@RequestBody CiteDetailReportReqDTO citeDetailReportReqDTO) {

        return citeMediateReportService.citeMediateDetail(citeDetailReportReqDTO);
    }

    /**
     * Receives a dispatch record body and hands it to the service that synchronises the record
     * table; this controller performs no checks on it.
     */
    @ApiOperation(value = "引调数据记录表同步", notes = "引调数据记录表同步")
    @RequestMapping(value = "/citeRecordSynchro", method = RequestMethod.POST)
    public APIResult citeRecordSynchro(@RequestBody TdhDispatchRecordReqDTO recordReqDTO) {

        return citeMediateReportService.citeRecordSynchro(recordReqDTO);
    }

    /**
     * Any matching by case number and any handling of an empty result happen inside
     * CaseAccountService.
     */
    @ApiOperation(value = "根据案号筛选账号信息", notes = "根据案号筛选账号信息")
    @RequestMapping(value = "/getCaseAccountList",method = RequestMethod.POST)
    public APIResult getCaseAccountList(@RequestBody CaseAccountRequestDTO caseAccountRequestDTO){
        return caseAccountService.getCaseAccountList(caseAccountRequestDTO);
    }

    /**
     * 立案数据统计
     */
    @ApiOperation(value = "立案数据统计",notes = "立案数据统计")
    @RequestMapping(value = "/caseReport",method = RequestMethod.POST)
    public APIResult caseReport(@RequestBody @Valid CaseReportCountReqDTO dto){
        // With @Valid on the body, constraint violations are rejected before this call runs; the
        // returned page of counts is wrapped as a success without being inspected.
        PageInfo<MediateFailRegisterCountResDTO> result=caseReportService.caseReportCount(dto);
        return APIResult.success(result);
    }

    /**
     * 立案详情
     */
    @ApiOperation(value = "立案详情",notes = "立案数据统计")
    @RequestMapping(value = "/caseDetailsList",method = RequestMethod.POST)
    public APIResult caseDetailsList(@RequestBody CaseDetailsRequestDTO dto){
        // Unlike caseReport, this body is not validated here, so a missing or malformed filter
        // reaches caseDetails as sent.
        CaseDetailsResponseDTO result=caseReportService.caseDetails(dto);
        return APIResult.success(result);
    }

}
