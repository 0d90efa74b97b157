/*
 * Exposes allowance data under /mastiff/allowance through two listing endpoints and two export
 * endpoints, each delegating to AllowanceService. The Access annotation on every handler lists
 * ORG_MANAGE and SUPER_ADMIN as the permitted authorities. The listing handlers wrap the service
 * result in APIResult.success. The export handlers pass the servlet response to the service and
 * then return an empty success result.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.AllowanceService;
import com.dravivan.odr.referee.dto.responsedto.AllowanceItemResDTO;
import com.dravivan.odr.referee.dto.responsedto.AllowanceOverviewResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceItemsReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.AllowanceOverviewReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.concurrent.ExecutionException;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@Api(value = "津贴", tags = { "津贴" })
@RequestMapping("/mastiff/allowance")
@RestController
public class AllowanceController {

    // Injected by @Resource and shared by all four handlers; the controller keeps no other state.
    @Resource
    private AllowanceService allowanceService;

    @GetMapping
    @ApiOperation(value = "津贴列表", response = AllowanceOverviewResDTO.class)
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public APIResult listAllowance(AllowanceOverviewReqDTO reqDTO) throws ExecutionException, InterruptedException {
        return APIResult.success(allowanceService.listAllowance(reqDTO));
    }

    @PostMapping("/items")
    @ApiOperation(value = "津贴明细项列表", response = AllowanceItemResDTO.class)
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public APIResult listAllowanceItem(@RequestBody @Valid AllowanceItemsReqDTO reqDTO) throws ExecutionException, InterruptedException{
        return APIResult.success(allowanceService.listAllowanceItem(reqDTO));
    }

    @PostMapping("/exportItems")
    @ApiOperation(value = "导出津贴明细项列表", response = AllowanceItemResDTO.class)
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public APIResult exportAllowanceItemsReport(@RequestBody AllowanceItemsReqDTO reqDTO, HttpServletResponse response) throws Exception {
        // The filter DTO and the servlet response both go to the service.
        allowanceService.exportAllowanceItems(reqDTO,response);
        return APIResult.success();
    }

    @PostMapping("/exportList")
    @ApiOperation("导出调解机构统计表")
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.SUPER_ADMIN})
    public APIResult exportAllowanceReport(@RequestBody AllowanceOverviewReqDTO reqDTO, HttpServletResponse response){
        // Uses the overview DTO as the filter and declares no checked exceptions, unlike the item
        // export.
        allowanceService.exportAllowance(reqDTO, response);
        return APIResult.success();

    }
}
