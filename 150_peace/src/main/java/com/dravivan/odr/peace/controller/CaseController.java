/*
 * Handles case-related POST endpoints under /peace/case, each delegating to CaseService. They list
 * cases, look up a schedule id from a common id, change a hearing's scheduled time, and cancel
 * schedules for a list of ids. Lookup endpoints wrap the service result in APIResult.success.
 * Update endpoints call the service and return an empty success, so a failure shows up only as an
 * exception from the service.
 */
package com.dravivan.odr.peace.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.RescheduleDto;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CaseListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetScheduleIdResponseDTO;
import com.dravivan.odr.peace.service.CaseService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import javax.annotation.Resource;
import javax.validation.Valid;

import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * @description 案件信息
 */
@Controller
@Api(value = "案件信息", tags = { "案件信息" })
@RequestMapping("/peace/case")
public class CaseController {

    // The class is a plain @Controller, not a @RestController, so every handler below needs
    // @ResponseBody for its return value to be written as the response body.
    @Resource
    private CaseService caseService;
    /**
     * 获取案件列表
     * @param dto
     * @return
     */
    @RequestMapping(value = "/getList", method = { RequestMethod.POST })
    @ResponseBody
    @ApiOperation(value = "获取案件列表", notes = "获取案件列表", responseContainer = "List", response = CaseListResponseDTO.class)
    public APIResult getCaseList(@RequestBody @Valid CaseListRequestDTO dto) {
        // The service result, whatever its shape, becomes the data of a success result; validation
        // errors from @Valid stop the call before this line.
        return APIResult.success(caseService.getCaseList(dto));
    }

    /**
     * 获取庭次
     * @param dto
     * @return
     */
    @RequestMapping(value = "/getScheduleId", method = { RequestMethod.POST })
    @ResponseBody
    @ApiOperation(value = "获取庭次", notes = "获取庭次", response = GetScheduleIdResponseDTO.class)
    public APIResult getScheduleId(@RequestBody @Valid CommonIdRequestDTO dto) {
        // The body is validated first, and CaseService decides what the common id refers to.
        return APIResult.success(caseService.getScheduleId(dto));
    }

    /**
     * 修改庭审排期
     * @param dto
     * @return
     */
    @RequestMapping(value = "/updateCaseOrderTime", method = { RequestMethod.POST })
    @ResponseBody
    @ApiOperation(value = "修改庭审排期", notes = "修改庭审排期", responseContainer = "List", response = CaseListResponseDTO.class)
    public APIResult updateCaseOrderTime(@RequestBody @Valid UpdateMediationMeetingMicroRequestDTO dto) {
          caseService.updateCaseOrderTime(dto);
          // Success is returned only after updateCaseOrderTime returns normally; an exception from
          // it skips this line and is left to the framework.
          return APIResult.success();
    }

    /**
     * 取消排期
     * @param dto
     * @return
     */
    @RequestMapping(value = "/reschedule", method = { RequestMethod.POST })
    @ResponseBody
    @ApiOperation(value = "取消排期", notes = "取消排期")
    public APIResult reschedule(@RequestBody RescheduleDto dto) {
         // Only the id list is read from the body, and the body is not validated, so a null or
         // empty list is passed to the service unchanged.
         caseService.reschedule(dto.getIdList());
        return APIResult.success();
    }
}
