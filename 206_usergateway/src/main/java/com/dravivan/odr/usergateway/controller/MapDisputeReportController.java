/*
 * Exposes POST endpoints under /userGateway/mapDisputeReport that serve map dispute statistics.
 * Each one passes its request body straight to MapDisputeReportService and returns the result as
 * JSON. The organization list is the one query that also sends the caller's user id, read from the
 * JWT context. The Excel export picks a file name from the report type, asks the service for a
 * workbook, and streams it to the servlet response as a download.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.referee.dto.requestdto.CaseReportReqDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.domain.dto.OrganizationDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrganizationListStatisticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MapDisputeStatisticsResponseDTO;
import com.dravivan.odr.usergateway.service.MapDisputeReportService;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

@RestController
@Api(value = "平台地图纠纷统计", tags = "平台地图纠纷统计")
@RequestMapping("/userGateway/mapDisputeReport")
public class MapDisputeReportController {

    /**
     * One shared service; every endpoint here only delegates to it, so the query and aggregation
     * rules live there.
     */
    @Resource
    private MapDisputeReportService mapDisputeReportService;


    /**
     * 功能：纠纷统计
     *
     * @return List<MapDisputeStatisticsResponseDTO>
     * @parame disputeReportRequestDTO
     */
    @RequestMapping(value = "getMapDisputeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "获取地图纠纷数据", notes = "获取地图纠纷数据")
    public List<MapDisputeStatisticsResponseDTO> getMapDisputeStatistics(
            @RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // @Valid makes Spring check the body's constraints before this method runs, so an invalid
        // request never reaches the service.
        return this.mapDisputeReportService.getMapDisputeStatistics(disputeReportRequestDTO);
    }

    @RequestMapping(value = "businessTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "业务类型调解统计（纠纷和咨询走势）", notes =
            "业务类型调解统计[" +
                    "{'date': '2018-10-26','mediate': 7,'consult': 0},{'date': '2018-10-27','mediate': 9,'consult': 4},......]")
    public List<Map<String,Object>> businessTypeStatistics(
            @RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        // Per the notes, each map in the list holds one day's date with its mediate and consult
        // counts, for example mediate 7 and consult 0.
        return this.mapDisputeReportService.businessTypeStatistics(disputeReportRequestDTO);
    }

    @RequestMapping(value = "areaMediateCaseNumberStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域调解案件数量统计", notes = "各区域调解案件数量统计")
    public List<Map<String,Object>> areaMediateCaseNumberStatistics(
            @RequestBody @Valid DisputeReportRequestDTO disputeReportRequestDTO) {
        return this.mapDisputeReportService.areaMediateCaseNumberStatistics(disputeReportRequestDTO);
    }

    @RequestMapping(value = "organizationListStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "机构列表数量统计", notes = "机构列表数量统计")
    public PageInfo<OrganizationDTO> organizationListStatistics(
            @RequestBody @Valid OrganizationListStatisticsRequestDTO requestDTO) {
        String currentUserId = JWTContextUtil.getCurrentUserId();
        // Long.valueOf throws NumberFormatException if the id from the token is null or not
        // numeric, so the request fails before the service is called.
        return this.mapDisputeReportService.organizationListStatistics(requestDTO, Long.valueOf(currentUserId));
    }

    @RequestMapping(value = "exportExcelForReport", method = { RequestMethod.POST, RequestMethod.GET })
    @ApiOperation(value = "获取相关报表", notes = "获取相关报表")
    public void exportExcelForReport(@RequestBody CaseReportReqDTO cpr, HttpServletResponse response) {
        // 根据报表类型确定文件名
        String excelNaem = "业务报表.xls";
        // The checks run in order and a later match overwrites an earlier one. equals is called on
        // the literal, so a null option name keeps the default name.
        if ("caseReport".equals(cpr.getOptionName())) {
            excelNaem = "调解统计报表.xls";
        }
        if ("caseTypeReport".equals(cpr.getOptionName())) {
            excelNaem = "案件类型对应表.xls";
        }
        // This substring test runs last, so any option name containing orgOverdue wins. The null
        // check is needed because contains would throw on null, and the body here has no @Valid
        // constraints.
        if (cpr.getOptionName() != null && cpr.getOptionName().contains("orgOverdue")) {
            excelNaem = "超期响应统计.xls";
        }
        // 用实体类的数据转换为excel
        HSSFWorkbook workbook = this.mapDisputeReportService.exportExcelForReport(cpr);
        // 如果未查询到结果
        if (workbook == null) {
            // Hands a null value to AssertUtils.assertNotNull, so an empty query is reported under
            // ErrorCode.RESULT_EMPTY with its message.
            AssertUtils.assertNotNull(null, ErrorCode.RESULT_EMPTY, "无法查询到结果");
        }
        try {
            // 设置好响应头
            response.setContentType("application/force-download");
            // 重命名文件名,解决乱码
            String filenameIso = new String(excelNaem.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + filenameIso);
            // 将数据写入输出流
            workbook.write(response.getOutputStream());
        } catch (Exception e) {
            // Write or encoding failures are only printed here; the method still returns normally
            // and the client gets whatever was already written.
            e.printStackTrace();
        }
    }
}
