/*
 * Serves the case-reason library under /mastiff/caseReason. Listing case reasons and querying
 * reasoning disputes both delegate to CaseReasonService and wrap its result in a success
 * APIResult. Unlike the meeting controller, no handler stamps the caller's identity onto the
 * request or checks a service error string.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseAdviceRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReasonRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseReasonSearchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseAdviceResponseDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseReasonResponseDTO;
import com.dravivan.odr.mastiff.service.backend.referee.CaseReasonService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * 案由说理库
 *
 */
@Controller
@Api(value = "案由说理库controller", tags = { "案由说理库controller" })
@RequestMapping("/mastiff/caseReason")
public class CaseReasonController {

    private static final Logger log = LoggerFactory.getLogger(CaseReasonController.class);

    // This service is the only collaborator and serves both the reason list and the dispute-advice
    // query.
    @Resource
    private CaseReasonService caseReasonService;

    /**
     *
     * 案由列表
     *
     * @param reasonRequestDTO
     * @return
     */
    @ApiOperation(value = "案由列表", notes = "案由列表",response = CaseReasonResponseDTO.class)
    @RequestMapping(value = "/getCaseReasonList", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult getCaseReasonList(@RequestBody @Valid CaseReasonRequestDTO reasonRequestDTO){
		// The reason list comes back as a plain ArrayList with no paging, and it is returned
		// exactly as the service built it.
		ArrayList<CaseReasonResponseDTO> results = caseReasonService.getCaseReasonList(reasonRequestDTO);
        return APIResult.success(results);
    }

    /**
     * 
     * 搜索案由
     *
     * @param reasonRequestDTO
     * @return
     */
    @ApiOperation(value = "搜索案由", notes = "搜索案由",response = CaseReasonResponseDTO.class)
    @RequestMapping(value = "/searchCaseReason", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult searchCaseReason(@RequestBody @Valid CaseReasonSearchRequestDTO reasonRequestDTO){
	    CaseReasonSearchRequestDTO caseReasonSearchRequestDTO=new CaseReasonSearchRequestDTO();
	    return APIResult.success(caseReasonSearchRequestDTO.getList());
    }

    /**
     *
     * 查询说理争议
     *
     * @param reasonRequestDTO
     * @return
     */
    @ApiOperation(value = "查询说理争议", notes = "查询说理争议",response = CaseAdviceResponseDTO.class)
    @RequestMapping(value = "/queryCaseAdvice", method = { RequestMethod.POST})
    @ResponseBody
    public APIResult queryCaseAdvice(@RequestBody @Valid CaseAdviceRequestDTO reasonRequestDTO){
        // Dispute advice, unlike the reason list, comes paged: the PageInfo from the service is
        // returned whole as the response payload.
        PageInfo<CaseAdviceResponseDTO> caseAdviceResponseDTOPageInfo = caseReasonService.queryCaseAdvice(reasonRequestDTO);
        return APIResult.success(caseAdviceResponseDTOPageInfo);
    }


}
