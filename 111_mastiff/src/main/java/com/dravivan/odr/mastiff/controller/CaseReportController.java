/*
 * Serves case report queries over POST: basic indicators, source-governance rows, and
 * grassroots-staff lists and statistics. Each query is fetched from CaseReportService and wrapped
 * in APIResult.success. The two export endpoints reuse the same service queries as their JSON
 * counterparts. They then call setResponseHeader to mark the response as a downloadable attachment
 * and stream the rows through ExcelWriterUtil as an .xlsx workbook. Headers are set and flushed
 * before the output stream is obtained, so setResponseHeader always runs first in an export.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.responsedto.WorkrecordResDTO;
import com.dravivan.odr.mastiff.service.client.CaseReportService;
import com.dravivan.odr.mastiff.utils.ExcelWriterUtil;
import com.dravivan.odr.referee.dto.requestdto.BaseIndexReqDTO;
import com.dravivan.odr.referee.dto.requestdto.GrassrootsReportReqDTO;
import com.dravivan.odr.referee.dto.requestdto.TraceSourceReqDTO;
import com.dravivan.odr.referee.dto.responsedto.GrassrootsReportResDTO;
import com.dravivan.odr.referee.dto.responsedto.TraceSourceResDTO;
import com.dravivan.odr.referee.dto.responsedto.WarningSupervisionResDTO;
import com.dravivan.odr.user.api.dto.requestdto.ReportPersonReqDTO;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * 基本指标/诉源治理/基层工作人员/导出
 */
@RestController
@Api(value = "案件报表", tags = {"案件报表"})
@RequestMapping("/mastiff/caseReport")
public class CaseReportController {

    private static final Logger log = LoggerFactory.getLogger(CaseReportController.class);

    @Resource
    private CaseReportService caseReportService;

    /**
     * 基本指标
     *
     * @param baseIndexReqDTO
     * @return 基本指标
     */
    @ApiOperation(value = "基本指标", notes = "基本指标", response = WorkrecordResDTO.class)
    @RequestMapping(value = "/getBasicIndex", method = RequestMethod.POST)
    public APIResult getBasicIndex(@RequestBody BaseIndexReqDTO baseIndexReqDTO) {
        // The request DTO goes to the service unchanged; no field is validated here before the
        // call.
        return APIResult.success(caseReportService.getBasicIndex(baseIndexReqDTO));
    }

    /**
     * 诉源治理
     *
     * @param requestDTO
     * @return 诉源治理
     */
    @ApiOperation(value = "溯源报表", notes = "溯源报表", response = TraceSourceResDTO.class)
    @RequestMapping(value = "/getTraceSource", method = RequestMethod.POST)
    public APIResult getTraceSource(@RequestBody TraceSourceReqDTO requestDTO) {

        // This is the same service query that exportTraceSource uses, so the JSON list and the
        // exported sheet hold the same rows for the same request body.
        return APIResult.success(caseReportService.getTraceSource(requestDTO));
    }

    /**
     * 诉源治理-导出
     *
     * @param requestDTO
     */
    @ApiOperation(value = "溯源报表-导出", notes = "溯源报表-导出", response = WarningSupervisionResDTO.class)
    @RequestMapping(value = "/exportTraceSource", method = RequestMethod.POST, produces = "application/json")
    public void exportTraceSource(@RequestBody TraceSourceReqDTO requestDTO, HttpServletResponse response) {
        List<TraceSourceResDTO> resList = caseReportService.getTraceSource(requestDTO);
        // The null check runs before any header or byte is written, so a null result never reaches
        // the spreadsheet writer.
        AssertUtils.assertNotNull(resList, ErrorCode.RESULT_IS_NULL, ErrorCode.RESULT_IS_NULL.toString());

        try {
            // The name serves both as the download name in the Content-disposition header and as
            // an argument to the workbook writer.
            String fileName = "诉源治理统计表.xlsx";
            // Headers must go out first; setResponseHeader also flushes the buffer, which commits
            // them before the body is streamed.
            setResponseHeader(response, fileName);
            OutputStream outputStream = response.getOutputStream();
            // The column layout comes from the TraceSourceResDTO class passed alongside the rows.
            ExcelWriterUtil.writeToExcel(resList, TraceSourceResDTO.class, fileName, outputStream);
        } catch (Exception e) {
            // Errors after the null check are logged and not rethrown, so the method returns
            // normally even if the workbook was only partly written.
            log.error("", e);
        }
    }

    /**
     * 基层工作人员列表
     *
     * @param reportPersonReqDTO
     * @return 基层工作人员
     */
    @ApiOperation(value = "基层工作人员列表", notes = "基层工作人员列表", response = GrassrootsReportResDTO.class)
    @RequestMapping(value = "/getGrassrootsReportPerson", method = RequestMethod.POST)
    public APIResult getGrassrootsReportPerson(@RequestBody ReportPersonReqDTO reportPersonReqDTO) {
        // orgId is the one field required before the service is called; a missing one is reported
        // with ILLEGAL_PARAMETER.
        AssertUtils.assertNotNull(reportPersonReqDTO.getOrgId(), APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
        return APIResult.success(caseReportService.getGrassrootsReportPerson(reportPersonReqDTO));
    }

    /**
     * 基层工作人员统计表
     *
     * @param requestDTO
     * @return 基层工作人员
     */
    @ApiOperation(value = "基层工作人员统计表", notes = "基层工作人员统计表", response = GrassrootsReportResDTO.class)
    @RequestMapping(value = "/getGrassrootsReport", method = RequestMethod.POST)
    public APIResult getGrassrootsReport(@RequestBody GrassrootsReportReqDTO requestDTO) {
        // The same orgId requirement applies to the statistics table as to the person list.
        AssertUtils.assertNotNull(requestDTO.getOrgId(), APIResultCodeEnums.ILLEGAL_PARAMETER, APIResultCodeEnums.ILLEGAL_PARAMETER.desc());
        return APIResult.success(caseReportService.getGrassrootsReport(requestDTO));
    }

    /**
     * 基层工作人员统计表-导出
     *
     * @param requestDTO
     */
    @ApiOperation(value = "基层工作人员统计表-导出", notes = "基层工作人员统计表-导出", response = WarningSupervisionResDTO.class)
    @RequestMapping(value = "/exportGrassrootsReport", method = RequestMethod.POST, produces = "application/json")
    public void exportGrassrootsReport(@RequestBody GrassrootsReportReqDTO requestDTO, HttpServletResponse response) {
        // Mirrors exportTraceSource step for step, but uses the grassroots query and
        // GrassrootsReportResDTO columns.
        List<GrassrootsReportResDTO> resList = caseReportService.getGrassrootsReport(requestDTO);
        AssertUtils.assertNotNull(resList, ErrorCode.RESULT_IS_NULL, ErrorCode.RESULT_IS_NULL.toString());

        try {
            String fileName = "基层工作人员统计表.xlsx";
            setResponseHeader(response, fileName);
            OutputStream outputStream = response.getOutputStream();
            ExcelWriterUtil.writeToExcel(resList, GrassrootsReportResDTO.class, fileName, outputStream);
        } catch (Exception e) {
            log.error("", e);
        }
    }


    // Marks the response as an attachment with the given file name and commits the headers. Any
    // failure is printed and swallowed, so the caller carries on writing the body.
    public void setResponseHeader(HttpServletResponse response, String fileName) {
        try {
            // Reads the UTF-8 bytes back as ISO-8859-1, so each byte becomes one char, and the
            // header then carries the raw UTF-8 bytes. For example, the nine Chinese characters of
            // the grassroots file name take three bytes each, giving 27 chars plus the 5 of .xlsx,
            // 32 in all.
            String name = new String(fileName.getBytes("UTF-8"), "iso8859-1");
            response.setCharacterEncoding("UTF-8");
            // A content type that browsers do not render, so the body is saved as a file rather
            // than shown.
            response.setContentType("application/force-download");
            response.setHeader("Content-disposition", "attachment;filename=" + name);
            // flushBuffer commits the response, fixing status and headers before the caller opens
            // the output stream.
            response.flushBuffer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }
}
