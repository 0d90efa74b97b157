/*
 * Routes risk requests under /appealGateway/risk to RiskService: reading and updating the
 * risk-discern management entries, listing appeal risks page by page, and exporting that list as
 * an Excel file. The export reuses the same list query but forces one very large page so the
 * matching rows come back together. It then hands those rows to ExcelUtils to write into the
 * servlet response.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealRiskRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.UpdateRiskDiscernManageRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealRiskResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.RiskDiscernManageResponseDTO;
import com.dravivan.odr.gateway.appeal.service.RiskService;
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
 * <p>
 * 诉求风险表 前端控制器
 * </p>
 *
 */

@RestController
@Api(value = "风险", tags = "风险")
@RequestMapping("/appealGateway/risk")
public class RiskController {

    @Resource
    private RiskService riskDiscernService;

    @ApiOperation(value = "获取风险识别管理", notes = "获取风险识别管理", response = RiskDiscernManageResponseDTO.class)
    @RequestMapping(value = "/getRiskDiscernManageList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getRiskDiscernManageList() {
        return APIResult.success(riskDiscernService.getRiskDiscernManageList());
    }

    @ApiOperation(value = "修改风险识别管理", notes = "修改风险识别管理", response = Long.class)
    @RequestMapping(value = "/updateRiskDiscernManage", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult updateRiskDiscernManage(@RequestBody UpdateRiskDiscernManageRequestDTO updateRiskDiscernManageRequestDTO) {
        return APIResult.success(riskDiscernService.updateRiskDiscernManage(updateRiskDiscernManageRequestDTO));
    }

    @ApiOperation(value = "获取诉求风险列表", notes = "获取诉求风险列表", response = AppealRiskResponseDTO.class)
    @RequestMapping(value = "/getAppealRiskList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult getAppealRiskList(@RequestBody AppealRiskRequestDTO appealRiskRequestDTO) {
        return APIResult.success(riskDiscernService.getAppealRiskList(appealRiskRequestDTO));
    }

    @ApiOperation(value = "导出诉求风险列表", notes = "导出诉求风险列表")
    @RequestMapping(value = "/exportAppealRiskList", method = {RequestMethod.POST}, produces = "application/json")
    public APIResult exportAppealRiskList(@RequestBody AppealRiskRequestDTO appealRiskRequestDTO, HttpServletResponse response) {
        // Overwrites any paging the client sent. Page 1 with a size of 999999999 makes
        // getAppealRiskList return every matching row up to that size in a single page, while the
        // client's other filter fields still apply.
        appealRiskRequestDTO.setPageSize(999999999);
        appealRiskRequestDTO.setPageIndex(1);
        PageInfo<AppealRiskResponseDTO> riskPageList = riskDiscernService.getAppealRiskList(appealRiskRequestDTO);
        // The file name and sheet name are both 诉求风险列表 (appeal risk list), and
        // AppealRiskResponseDTO.class is passed as the row type for the list taken from the page.
        ExcelUtils.writeExcel(response, "诉求风险列表", "诉求风险列表", riskPageList.getList(), AppealRiskResponseDTO.class);
        return APIResult.success();
    }
}
