/*
 * REST endpoints under /case, all POST. Each one delegates to CaseService and wraps the result in
 * APIResult.success. Bean validation runs only on getInfo and getUserList. Service exceptions are
 * not caught here and propagate to the framework's error handling.
 */
package com.dravivan.odr.peace.operation.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.DailyDataRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.GetCaseInfoRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.HoldCourtAllDurationRequestDTO;
import com.dravivan.odr.peace.operation.service.CaseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "案件",tags = { "案件"})
@RequestMapping(value = "/case")
public class CaseController {
    
    // Injected by name through @Resource.
    @Resource
    private CaseService caseService;
    
    @RequestMapping(value = "getInfo",method= RequestMethod.POST)
    @ApiOperation(value = "获取案件信息", notes = "获取案件信息")
    public APIResult getInfo(@RequestBody @Valid GetCaseInfoRequestDTO requestDTO) {
        return APIResult.success(caseService.getCaseInfo(requestDTO));
    }
    
    @RequestMapping(value = "getUserList",method= RequestMethod.POST)
    @ApiOperation(value = "获取案件人员", notes = "获取案件人员")
    public APIResult getUserList(@RequestBody @Valid CommonIdRequestDTO requestDTO) {
        return APIResult.success(caseService.getUserList(requestDTO));
    }
    
    @RequestMapping(value = "holdCourtAllDuration",method= RequestMethod.POST)
    @ApiOperation(value = "开庭总时长", notes = "开庭总时长")
    public APIResult holdCourtAllDuration(@RequestBody HoldCourtAllDurationRequestDTO requestDTO) {
        return APIResult.success(caseService.holdCourtAllDuration(requestDTO));
    }
    
    @RequestMapping(value = "holdCourtInfoExport",method= RequestMethod.POST)
    @ApiOperation(value = "导出开庭信息", notes = "导出开庭信息")
    public APIResult holdCourtInfoExport(HttpServletRequest request, HttpServletResponse response,
            @RequestBody HoldCourtAllDurationRequestDTO requestDTO) {
        // The service gets the raw request and response so it can write the export itself. The
        // returned success result carries no export data.
        caseService.holdCourtInfoExport(request,response, requestDTO);
        return APIResult.success();
    }
    
    @RequestMapping(value = "dailyData",method= RequestMethod.POST)
    @ApiOperation(value = "日常数据统计", notes = "日常数据统计")
    public APIResult dailyData(@RequestBody DailyDataRequestDTO requestDTO) {
        // The body is bound but not validated. The service's result is returned as is inside the
        // success wrapper.
        return APIResult.success(caseService.dailyData(requestDTO));
    }
}
