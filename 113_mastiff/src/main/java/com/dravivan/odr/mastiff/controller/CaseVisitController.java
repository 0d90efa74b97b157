/*
 * Exposes POST endpoints under /mastiff/caseVisit for saving and listing case visit records and
 * for adding and listing case push follow-up entries. Each method does no work of its own and
 * passes the validated request body straight to CaseVisitService. Bodies marked @Valid are checked
 * by Spring before the method runs, so invalid requests never reach the service.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.domain.dto.requestdto.CaseVisitRequestDTO;
import com.dravivan.odr.mastiff.service.client.CaseVisitService;
import com.dravivan.odr.referee.dto.requestdto.CasePushFollowReqDTO;
import com.dravivan.odr.referee.dto.responsedto.CaseVisitResponseDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "案件回访、推送、跟进", tags = "案件回访、推送、跟进")
@RequestMapping(value = "/mastiff/caseVisit")
public class CaseVisitController {
    private final static Logger log = LoggerFactory.getLogger(CaseVisitController.class);

    @Resource
    private CaseVisitService caseVisitService;

    /**
     * 保存案件回访记录
     */
    @ApiOperation(value = "保存案件回访记录", notes = "保存案件回访记录")
    @PostMapping("/saveCaseVisit")
    public void saveCaseVisit(@RequestBody @Valid CaseVisitRequestDTO dto) {
        // Declared void, so a successful save returns an empty response body; any exception from
        // the service goes to Spring's error handling.
        caseVisitService.saveCaseVisit(dto);
    }

    /**
     * 查询案件回访记录
     */
    @RequestMapping(value = "getCaseVisitList", method = RequestMethod.POST)
    @ApiOperation(value = "查询案件回访记录", notes = "查询案件回访记录")
    public List<CaseVisitResponseDTO> getCaseVisitList(@RequestBody @Valid CaseVisitRequestDTO dto) {

        // Returns the service's list bare, without the APIResult wrapper the push follow-up
        // endpoints use.
        return caseVisitService.getCaseVisitList(dto);
    }

    /**
     * 新增案件推送跟进信息信息
     */
    @ApiOperation(value = "新增案件推送跟进信息信息", notes = "新增案件推送跟进信息信息")
    @PostMapping("/addCasePushFollow")
    public APIResult addCasePushFollow(@RequestBody @Valid CasePushFollowReqDTO dto) {
        // Wraps whatever the service returns in a success APIResult, so callers see the same
        // envelope whatever the result is.
        return APIResult.success(caseVisitService.addCasePushFollow(dto));
    }

    /**
     * 查询案件推送跟进信息信息
     */
    @RequestMapping(value = "getCasePushFollowList", method = RequestMethod.POST)
    @ApiOperation(value = "查询案件推送跟进信息信息", notes = "查询案件推送跟进信息信息")
    public APIResult getCasePushFollowList(@RequestBody @Valid CaseVisitRequestDTO dto) {
        // Only the case id is taken from the body and its other fields are ignored; the service
        // builds the APIResult itself.
        return caseVisitService.getCasePushFollowList(dto.getCaseId());
    }
}
