/*
 * Handles appeal visit records: saving one, listing the records of one appeal, paging through the
 * visit list, and exporting that list as a spreadsheet. Every endpoint forwards to
 * AppealVisitService. The export calls the same list query as getAppealVisitList with paging
 * overridden, then hands the rows to ExcelUtils to write into the HTTP response.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealVisitRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealVisitResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealVisitService;
import com.dravivan.odr.gateway.appeal.service.utils.ExcelUtils;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 回访记录
 *
 */
@RestController
@Api(value = "回访", tags = { "回访" })
@RequestMapping("/appealGateway/appealVisit")
public class AppealVisitController {

    // Injected by name through @Resource; the list endpoint and the export both call its
    // getAppealVisitList.
    @Resource
    private AppealVisitService appealVisitService;

    /**
     * 添加诉求回访记录
     */
    @ApiOperation(value = "添加诉求回访记录", notes = "添加诉求回访记录", response = Long.class )
    @RequestMapping(value = "/saveAppealVisit",method = RequestMethod.POST,produces = "application/json")
    public APIResult saveAppealVisit(@RequestBody  SaveAppealVisitRequestDTO requestDTO) {
        // The body has no @Valid, so any checks on a saved visit are left to the service, and its
        // return value becomes the result data.
        return APIResult.success(appealVisitService.saveAppealVisit(requestDTO));
    }

    /**
     * 获取诉求回访记录
     */
    @ApiOperation(value = "获取诉求回访记录", notes = "获取诉求回访记录", response = Long.class )
    @RequestMapping(value = "/getAppealVisitRecordList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealVisitRecordList(@RequestBody CommonAppealIdReqDTO requestDTO){
        // Only the appealId is taken from the body, so any other fields of CommonAppealIdReqDTO
        // are ignored here.
        return APIResult.success(appealVisitService.getAppealVisitRecordList(requestDTO.getAppealId()));
    }

    /**
     * 获取诉求回访列表
     */
    @ApiOperation(value = "获取诉求回访列表", notes = "获取诉求回访列表", response = Long.class )
    @RequestMapping(value = "/getAppealVisitList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealVisitList(@RequestBody AppealVisitRequestDTO requestDTO){
        return APIResult.success(appealVisitService.getAppealVisitList(requestDTO));
    }

    /**
     * 导出诉求回访列表
     */
    @ApiOperation(value = "导出诉求回访列表", notes = "导出诉求回访列表", response = Long.class )
    @RequestMapping(value = "/exportAppealVisitList", method = RequestMethod.POST, produces = "application/json")
    public APIResult exportAppealVisitList(@RequestBody AppealVisitRequestDTO requestDTO, HttpServletResponse response){
        // This overrides the caller's page size so one page can hold every matching row. Only that
        // page is exported, so any rows past 999999999 would be left out. The first page is always
        // requested.
        requestDTO.setPageSize(999999999);
        requestDTO.setPageIndex(1);
        // The request object is changed in place before this call, so the export keeps the
        // client's filters and uses the replaced page settings.
        PageInfo<AppealVisitResponseDTO> pageInfo =appealVisitService.getAppealVisitList(requestDTO);
        // Only the returned page's list is written, which after the override above is the whole
        // result; the same string is passed for both name arguments.
        ExcelUtils.writeExcel(response, "诉求回访列表", "诉求回访列表",  pageInfo.getList(), AppealVisitResponseDTO.class);
        return APIResult.success();
    }
}
