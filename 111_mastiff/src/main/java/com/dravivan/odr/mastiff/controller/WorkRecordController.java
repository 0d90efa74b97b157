/*
 * Exposes the work record and dispute case endpoints under /mastiff/workRecord, each delegating to
 * WorkRecordService and wrapping its result in APIResult.success. Endpoints that act for the
 * caller read the user id from JWTContextUtil and parse it with Long.valueOf. They either pass
 * that id straight to the service or write it onto the request DTO, replacing whatever the client
 * sent. Endpoints taking a Long id bind it from the query string without @RequestParam, so a
 * missing parameter reaches the service as null.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkRecordListReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkrecordResDTO;
import com.dravivan.odr.mastiff.service.client.WorkRecordService;
import com.dravivan.odr.referee.dto.requestdto.DisputeCaseBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.PushCaseReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecBsListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordCalendarReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkRecordReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 工作记录controller
 */
@RestController
@Api(value = "工作记录controller", tags = {"工作记录controller"})
@RequestMapping(value = "/mastiff/workRecord")
public class WorkRecordController {

    // Sole collaborator; the controller holds no state of its own between requests.
    @Resource
    private WorkRecordService workRecordService;

    @ApiOperation(value = "后台工作记录列表", notes = "后台工作记录列表", response = WorkrecordResDTO.class)
    @RequestMapping(value = "/getWorkRecBsList", method = RequestMethod.POST)
    public APIResult getWorkRecBsList(@RequestBody WorkRecBsListReqDTO requestDTO) {
        // Back-office list: no user id is stamped on the request here, so any filtering comes only
        // from the body the client sends.
        return APIResult.success(this.workRecordService.getWorkRecBsList(requestDTO));
    }

    @ApiOperation(value = "后台纠纷列表", notes = "后台纠纷列表", response = WorkrecordResDTO.class)
    @RequestMapping(value = "/getDisputeCaseBsList", method = RequestMethod.POST)
    public APIResult getDisputeCaseBsList(@RequestBody DisputeCaseBsListReqDTO requestDTO) {
        // Same pattern as getWorkRecBsList: the body is forwarded with no caller identity added.
        return APIResult.success(this.workRecordService.getDisputeCaseBsList(requestDTO));
    }

    @ApiOperation(value = "根据纠纷id查工作列表", notes = "根据纠纷id查工作列表")
    @RequestMapping(value = "/getWorkRecordListByLawCaseId", method = RequestMethod.GET)
    public APIResult getWorkRecordListByLawCaseId(Long lawCaseId) {
        return APIResult.success(this.workRecordService.getWorkRecordListByLawCaseId(lawCaseId));
    }

    @ApiOperation(value = "化解案件上报", notes = "化解案件上报")
    @RequestMapping(value = "/pushCase", method = RequestMethod.POST)
    public APIResult pushCase(@RequestBody PushCaseReqDTO reqDTO) {
        // The outcome of the service call is not returned; the client always gets success(0)
        // unless the call throws.
        this.workRecordService.pushCase(reqDTO);
        return APIResult.success(0);
    }

    @ApiOperation(value = "关联案件", notes = "关联案件")
    @RequestMapping(value = "/relCase", method = RequestMethod.GET)
    public APIResult relCase(Long lawCaseId) {
        // The association is made from a GET request, with lawCaseId taken from the query string
        // and passed through as received.
        return APIResult.success(workRecordService.relCase(lawCaseId));
    }

    @ApiOperation(value = "查询关联案件列表", notes = "查询关联案件列表")
    @RequestMapping(value = "/getWrRelCaseList", method = RequestMethod.GET)
    public APIResult getWrRelCaseList() {
        // The user id is passed as an argument rather than set on a DTO; a non-numeric token id
        // throws NumberFormatException before the service is reached.
        return APIResult.success(this.workRecordService.getWrRelCaseList(Long.valueOf(JWTContextUtil.getCurrentUserId())));
    }

    @ApiOperation(value = "工作登记详情", notes = "工作登记详情")
    @RequestMapping(value = "/getWorkRecordDetail", method = RequestMethod.GET)
    public APIResult getWorkRecordDetail(Long id) {
        // Looks up the detail by record id alone; the caller's identity is not passed along.
        return APIResult.success(this.workRecordService.getWorkRecordDetail(id));
    }

    @ApiOperation(value = "溯源首页统计", notes = "溯源首页统计")
    @RequestMapping(value = "/querySourceHomePageSits", method = RequestMethod.POST)
    public APIResult querySourceHomePageSits() {
        // POST with no body; the caller's id from the token is the only input to the statistics
        // query.
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        return APIResult.success(this.workRecordService.querySourceHomePageSits(userId));
    }

    @ApiOperation(value = "工作记录日历", notes = "工作记录日历")
    @RequestMapping(value = "/getWorkRecordCalendar", method = RequestMethod.POST)
    public APIResult getWorkRecordCalendar(@RequestBody WorkRecordCalendarReqDTO workRecordCalendarReqDTO) {
        Long userId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Replaces any client-supplied userId so the calendar is always requested for the caller.
        workRecordCalendarReqDTO.setUserId(userId);
        return APIResult.success(this.workRecordService.getWorkRecordCalendar(workRecordCalendarReqDTO));
    }

    @ApiOperation(value = "工作登记", notes = "工作登记")
    @RequestMapping(value = "/addWorkRecord", method = RequestMethod.POST)
    public APIResult addWorkRecord(@RequestBody WorkRecordReqDTO requestDTO) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Creator and processing user are both set to the caller, so the client cannot name a
        // different user for either field.
        requestDTO.setCreatorId(currentUserId);
        requestDTO.setProcessUserId(currentUserId);
        requestDTO.setProcessUserName(JWTContextUtil.getCurrentUserName());
        // createUser gets the user name here, whereas addSupervision in the supervision controller
        // stores the user id in its createUser.
        requestDTO.setCreateUser(JWTContextUtil.getCurrentUserName());

        return APIResult.success(this.workRecordService.addWorkRecord(requestDTO));
    }

    @ApiOperation(value = "工作记录列表", notes = "工作记录列表", response = WorkrecordResDTO.class)
    @RequestMapping(value = "/getworkRecordList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getworkRecordList(@RequestBody WorkRecordListReqDTO requestDTO) {
        Long currentUserId = Long.valueOf(JWTContextUtil.getCurrentUserId());
        // Replaces the body's userId with the caller's id before the list query runs.
        requestDTO.setUserId(currentUserId);
        return APIResult.success(this.workRecordService.getworkRecordList(requestDTO));
    }
}
