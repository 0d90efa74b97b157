/*
 * Maps supervision requests under /appealGateway/appealSupervise onto SuperviseService and returns
 * its results wrapped in APIResult.success. Read and save endpoints take JSON bodies. The export
 * endpoints return void and pass the HttpServletResponse to the service, which produces the file
 * through it. Two exports copy the gateway request DTO into the appeal API's request DTO with
 * BeanUtils before calling the service. The two card-count endpoints reuse one service method and
 * differ only in whether the filter comes from the client or is left empty.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.request.DelayedWorkOrderStatisticReqDTO;
import com.dravivan.odr.appeal.api.dto.request.WorkOderSuperviseStatisticReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCardSearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CardRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DelayedWorkOrderSearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveSuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SuperviseRecordRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.TagRecordListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.WorkOderSuperviseSearchRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCardRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSuperviseRecordResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RealTimeResponseDTO;
import com.dravivan.odr.gateway.appeal.service.SuperviseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "督办接口", tags = { "督办接口"})
@RequestMapping(value = "/appealGateway/appealSupervise")
public class AppealSuperviseController {

    private static final Logger log = LoggerFactory.getLogger(AppealSuperviseController.class);

    // Field-injected single collaborator; every endpoint delegates to it, and the controller holds
    // no state of its own.
    @Autowired
    private SuperviseService superviseService;

    /**
     * 获取督办信息
     */
    @ApiOperation(value = "获取督办信息", notes = "获取督办信息",response = AppealSuperviseRecordResponseDTO.class )
    @RequestMapping(value = "/getSuperviseRecord",method = RequestMethod.POST,produces = "application/json")
    public APIResult getSuperviseRecord(@RequestBody @Valid CommonIdRequestDTO requestDTO) throws IOException {
        // Only the id from the validated body is passed on, and the response DTO is returned as
        // the service built it.
        AppealSuperviseRecordResponseDTO recordResponseDTO = superviseService.getAppealSuperviseRecord(requestDTO.getId());
        return APIResult.success(recordResponseDTO);
    }

    /**
     * 获取督办信息(重复案件标签记录)
     */
    @ApiOperation(value = "获取督办信息(重复案件标签记录)", notes = "获取督办信息(重复案件标签记录)",response = AppealSuperviseRecordResponseDTO.class )
    @RequestMapping(value = "/getRepeatTagAppealSuperviseRecord",method = RequestMethod.POST,produces = "application/json")
    public APIResult getRepeatTagAppealSuperviseRecord(@RequestBody @Valid CommonIdRequestDTO requestDTO) throws IOException {
        // Same id lookup as getSuperviseRecord, but through the repeat-tag service method, so the
        // two endpoints differ only in the service method they call.
        AppealSuperviseRecordResponseDTO recordResponseDTO = superviseService.getRepeatTagAppealSuperviseRecord(requestDTO.getId());
        return APIResult.success(recordResponseDTO);
    }

    /**
     * 保存督办信息
     */
    @ApiOperation(value = "保存督办信息", notes = "保存督办信息" )
    @RequestMapping(value = "/saveSuperviseRecord",method = RequestMethod.POST,produces = "application/json")
    public APIResult saveSuperviseRecord(@RequestBody @Valid SaveSuperviseRecordRequestDTO requestDTO) throws IOException {
        // The service returns nothing here, so the caller gets a success result with no data once
        // saving finishes without an exception.
        superviseService.saveSuperviseRecord(requestDTO);
        return APIResult.success();
    }

    /**
     * 获取督办(发牌)记录列表数量
     */
    @ApiOperation(value = "获取督办(发牌)记录列表数量", notes = "获取督办(发牌)记录列表数量",response = AppealCardRecordResponseDTO.class)
    @RequestMapping(value = "/getAppealCardRecordCount",method = RequestMethod.POST,produces = "application/json")
    public APIResult getAppealCardRecordCount(){
        // A fresh request DTO with no fields set is passed. This count therefore uses the same
        // service method as getAppealCardTagRecordCount, but with an empty filter instead of one
        // from the client.
        SuperviseRecordRequestDTO requestDTO = new SuperviseRecordRequestDTO();
        AppealCardCountResponseDTO responseDTO = superviseService.countEveryTypeAppealCardTag(requestDTO);
        return APIResult.success(responseDTO);
    }

    /**
     * 获取督办(发牌、重复来访)记录列表数量
     */
    @ApiOperation(value = "获取督办(发牌、重复来访)记录列表数量", notes = "获取督办(发牌、重复来访)记录列表数量",response = AppealCardCountResponseDTO.class)
    @RequestMapping(value = "/getAppealCardTagRecordCount",method = RequestMethod.POST,produces = "application/json")
    public APIResult getAppealCardTagRecordCount(@RequestBody @Valid SuperviseRecordRequestDTO requestDTO) throws IOException {
        // Takes the filter from the validated body; compare getAppealCardRecordCount, which sends
        // an empty one.
        AppealCardCountResponseDTO responseDTO = superviseService.countEveryTypeAppealCardTag(requestDTO);
        return APIResult.success(responseDTO);
    }

    /**
     * 获取督办(发牌)记录列表
     */
    @ApiOperation(value = "获取督办(发牌)记录列表", notes = "获取督办(发牌)记录列表", response = AppealCardRecordResponseDTO.class )
    @RequestMapping(value = "/getAppealCardRecordList",method = RequestMethod.POST,produces = "application/json")
    public APIResult getAppealCardRecordList(@RequestBody @Valid CardRecordListRequestDTO listRequestDTO){
        // The service does the paging, and the PageInfo it returns is sent back unchanged.
        PageInfo<AppealCardRecordResponseDTO> pageResult = superviseService.queryAppealCardRecord(listRequestDTO);
        return APIResult.success(pageResult);
    }

    /**
     * 诉求督办报表导出
     */
    @ApiOperation(value = "诉求督办报表导出", notes = "诉求督办报表导出" )
    @RequestMapping(value = "/exportAppealCardReport",method = RequestMethod.POST )
    public void exportAppealCardReport(@RequestBody AppealCardSearchRequestDTO requestDTO, HttpServletResponse response) throws Exception {
        // The body is read as JSON here, unlike the other exports, which bind their DTOs from
        // request parameters. The service writes the report into the response, and nothing is
        // returned.
        superviseService.exportAppealCardReport(requestDTO, response);
    }

    /**
     * 获取督办(重复来访)记录列表
     */
    @ApiOperation(value = "获取督办(重复来访)记录列表", notes = "获取督办(重复来访)记录列表", response = AppealCardRecordResponseDTO.class )
    @RequestMapping(value = "/getAppealTagRecordList",method = RequestMethod.POST,produces = "application/json")
    public APIResult getAppealTagRecordList(@RequestBody @Valid TagRecordListRequestDTO requestDTO) throws IOException {
        PageInfo<AppealCardRecordResponseDTO> pageResult = superviseService.queryAppealTagRecord(requestDTO);
        return APIResult.success(pageResult);
    }

    /**
     * 诉求督办(重复来访)报表导出
     */
    @ApiOperation(value = "诉求督办(重复来访)报表导出", notes = "诉求督办(重复来访)报表导出" )
    @RequestMapping(value = "/exportAppealTagReport",method = RequestMethod.POST )
    public void exportAppealTagReport(TagRecordListRequestDTO requestDTO, HttpServletResponse response) throws Exception {
        // With no @RequestBody, Spring binds TagRecordListRequestDTO from request parameters,
        // although getAppealTagRecordList receives the same DTO type as JSON.
        superviseService.exportAppealTagReport(requestDTO, response);
    }

    /**
     * 实时监督统计
     */
    @ApiOperation(value = "实时监督统计", notes = "实时监督统计",response = RealTimeResponseDTO.class )
    @RequestMapping(value = "/getRealTimeStatic",method = RequestMethod.GET )
    public APIResult getDelayWorker(){
        // The method name getDelayWorker is reused, but this is the GET /getRealTimeStatic
        // handler. The overload below is a different endpoint, told apart by its parameters and
        // mapping.
        RealTimeResponseDTO result= superviseService.getRealTimeStatic();
        return APIResult.success(result);
    }

    /**
     * 工单督办统计报表导出
     */
    @ApiOperation(value = "工单督办统计报表导出", notes = "工单督办统计报表导出" )
    @RequestMapping(value = "/exportWorkOrderSuperviseReport",method = RequestMethod.POST )
    public void exportWorkOderSuperviseToExcel(WorkOderSuperviseSearchRequestDTO requestDto, HttpServletResponse response) throws Exception {
        // The gateway DTO is bound from request parameters and copied into the appeal API's
        // statistic DTO, because the service takes that type.
        WorkOderSuperviseStatisticReqDTO requestDTO = new WorkOderSuperviseStatisticReqDTO();
        // Spring's BeanUtils copies from the first argument to the second, only for properties
        // whose names match and whose types are assignable; any others stay at their defaults in
        // the new DTO.
        BeanUtils.copyProperties(requestDto, requestDTO);
        superviseService.exportWorkOderSuperviseToExcel(requestDTO, response);
    }

    /**
     * 延期工单统计报表导出
     */
    @ApiOperation(value = "延期工单统计报表导出", notes = "延期工单统计报表导出" )
    @RequestMapping(value = "/exportDelayWorkOrderReport",method = RequestMethod.POST )
    public void getDelayWorker(DelayedWorkOrderSearchRequestDTO requestDto, HttpServletResponse response) throws Exception {
        // Same pattern as the supervise export: parameters bind to
        // DelayedWorkOrderSearchRequestDTO, matching properties are copied into
        // DelayedWorkOrderStatisticReqDTO, and the service writes the export to the response.
        DelayedWorkOrderStatisticReqDTO requestDTO = new DelayedWorkOrderStatisticReqDTO();
        BeanUtils.copyProperties(requestDto, requestDTO);
        superviseService.exportDelayedWorkOrderStatisticToExcel(requestDTO, response);
    }
}
