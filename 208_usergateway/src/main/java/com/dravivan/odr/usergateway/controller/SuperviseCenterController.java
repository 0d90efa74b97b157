/*
 * Exposes POST endpoints under /userGateway/superviseCenter for case supervision: paged lists,
 * batch counts, file exports, a single-case detail view, a handle-time update, and a second family
 * of list, count and export endpoints for extension cases. Each handler receives a JSON body and
 * passes it to the injected SuperviseCenterService, returning that service's result unchanged. The
 * only per-instance state is the service reference, so handlers are independent and need no call
 * order. The count endpoints take a batch of filters and call the service once per filter, and the
 * export endpoints hand the servlet response to the service to write into.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.dto.requestdto.CaseIdReqDTO;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.UpdateCardHandleTimeReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationExtendCaseListResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SuperviseCaseListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseInfoResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SuperviseCaseListResponseDTO;
import com.dravivan.odr.usergateway.service.SuperviseCenterService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "监督中心接口")
@RequestMapping("/userGateway/superviseCenter")
public class SuperviseCenterController {

    private static final Logger log = LoggerFactory.getLogger(SuperviseCenterController.class);

    @Resource
    private SuperviseCenterService superviseCenterService;


    @ApiOperation(value = "案件超时响应时间记录", notes = "案件超时响应时间记录")
    @RequestMapping(value = "/updateCardHandleTime", method = RequestMethod.POST)
    public void updateCardHandleTime(@RequestBody @Valid UpdateCardHandleTimeReqDTO reqDTO) {
        // The endpoint returns nothing, so a caller sees success only as an empty response unless
        // the service throws.
        superviseCenterService.updateCardHandleTime(reqDTO);
    }
    

    @ApiOperation(value = "案件督办列表", notes = "案件督办列表")
    @RequestMapping(value = "/list", method = RequestMethod.POST)
    public PageInfo<SuperviseCaseListResponseDTO> getSuperviseList(@RequestBody @Valid SuperviseCaseListRequestDTO requestDTO) {
        return superviseCenterService.getSuperviseList(requestDTO);
    }
    
    @ApiOperation(value = "导出案件督办列表", notes = "导出案件督办列表")
    @RequestMapping(value = "/exportList", method = RequestMethod.POST)
    public void exportSuperviseList(@RequestBody @Valid SuperviseCaseListRequestDTO requestDTO,HttpServletResponse response) {
        // The controller writes no body itself; whatever the client downloads is what the service
        // writes into the passed response.
        superviseCenterService.exportList(requestDTO,response);
    }

    @ApiOperation(value = "案件督办列表数量统计", notes = "案件督办列表数量统计")
    @RequestMapping(value = "/listCount", method = RequestMethod.POST)
    public List<Integer> getSuperviseListCount(@RequestBody @Valid List<SuperviseCaseListRequestDTO> requestDTO) {
        // Results are collected in input order, so res.get(i) is the count for the i-th filter;
        // for example, two filters yield a two-element list, and an empty list yields an empty
        // list.
        List<Integer> res = new ArrayList<>();
        requestDTO.forEach(e -> {
            // Each filter triggers its own service call, so cost grows with batch size; an
            // exception on any element aborts the whole request with no partial list.
            res.add(superviseCenterService.getSuperviseListCount(e));
        });
        return res;
    }

    @ApiOperation(value = "案件监督详情", notes = "案件监督详情")
    @RequestMapping(value = "/info", method = RequestMethod.POST)
    public SuperviseCaseInfoResponseDTO getSuperviseInfo(@RequestBody @Valid CaseIdReqDTO dto) {
        // Only the case id is forwarded; any other fields in the request body are ignored.
        return superviseCenterService.getSuperviseInfo(dto.getCaseId());
    }
    
    @ApiOperation(value = "延期管理列表统计", notes = "延期管理列表统计")
    @RequestMapping(value = "/extendListCount", method = RequestMethod.POST)
    public List<Integer> getSuperviseExtendListCount(@RequestBody @Valid List<MediationExtendCaseListReqDTO> requestDTO) {
        List<Integer> res = new ArrayList<>();
        // Same batching as the supervise counts: one service call per filter, with output order
        // matching input order.
        requestDTO.stream().forEach(e -> {
            res.add(superviseCenterService.getSuperviseExtendListCount(e));
        });
        return res;
    }
    
    @ApiOperation(value = "延期管理列表", notes = "延期管理列表")
    @RequestMapping(value = "/extendList", method = RequestMethod.POST)
    public PageInfo<MediationExtendCaseListResDTO> getExtendList(@RequestBody @Valid MediationExtendCaseListReqDTO requestDTO) {
        return superviseCenterService.getSuperviseExtendList(requestDTO);
    }
    
    @ApiOperation(value = "导出延期管理列表", notes = "导出延期管理列表")
    @RequestMapping(value = "/exportExtendList", method = RequestMethod.POST)
    public void exportExtendList(@RequestBody @Valid MediationExtendCaseListReqDTO requestDTO,HttpServletResponse response) {
        // As with the supervise export, the response body is produced entirely by the service.
        superviseCenterService.exportSuperviseExtendList(requestDTO,response);
    }


}
