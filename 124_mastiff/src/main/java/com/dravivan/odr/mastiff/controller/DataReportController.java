/*
 * Serves report queries and Excel downloads under /mastiff/dataReport. The six query endpoints
 * pass their request DTO to DataReportService and wrap the map or page it returns in an APIResult.
 * The five export endpoints return nothing: each sets the download headers through setHead, then
 * has DataReportExcelService write the workbook into the servlet output stream. That order
 * matters, because headers set after the body has been committed do not reach the client.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportDisputeQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.ReportQueryReqDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.CaseWithPersonResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportDisputeCountResDTO;
import com.dravivan.odr.mastiff.domain.dto.responsedto.ReportMediatorCountResDTO;
import com.dravivan.odr.mastiff.service.client.DataReportExcelService;
import com.dravivan.odr.mastiff.service.client.DataReportService;
import com.dravivan.odr.referee.dto.report.ReportUserDTO;

import io.swagger.annotations.Api;

import java.io.IOException;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

/**
 * 数据预览查看
 */
@Api(value = "上海数据预览查看", tags = "上海数据预览查看")
@RequestMapping("/mastiff/dataReport")
@RestController
public class DataReportController {

    /**
     * 日志
     */
    private static final Logger log = LoggerFactory.getLogger(DataReportController.class);

    /**
     * Backs the query endpoints, which return JSON results.
     */
    @Resource
    private DataReportService dataReportService;

    /**
     * Backs the export endpoints; each call writes to the stream it is given.
     */
    @Resource
    private DataReportExcelService excelService;

    /**
     * 数据预览查看-总体数据预案
     */
    @PostMapping("/queryAllDataReport")
    public APIResult queryAllDataReport(@RequestBody ReportQueryReqDTO reqDTO) {
        // The summary comes back as a raw Map, and its keys are whatever the service puts in.
        Map dataMap = dataReportService.queryDataReport(reqDTO);
        return APIResult.success(dataMap);
    }

    /**
     * 纠纷统计查询列表
     */
    @PostMapping("/queryDisputeList")
    public APIResult queryDisputeList(@RequestBody ReportDisputeQueryReqDTO reqDTO) {
        // A page of dispute counts grouped by organisation; paging values come from the request
        // DTO.
        PageInfo<ReportDisputeCountResDTO> list = dataReportService.queryDisputeCountGroupByOrg(reqDTO);
        return APIResult.success(list);
    }

    /**
     * 纠纷列表详情
     */
    @PostMapping("/queryDisputeInfo")
    public APIResult queryDisputeInfo(@RequestBody ReportDisputeQueryReqDTO reqDTO) {
        Map dataMap = dataReportService.queryDisputeCountInfo(reqDTO);
        return APIResult.success(dataMap);
    }

    /**
     * 办案秘书统计
     */
    @PostMapping("/queryCountWithUser")
    public APIResult queryCountWithUser(@RequestBody ReportDisputeQueryReqDTO reqDTO) {
        // A page of counts per case secretary, using the same request type as the dispute queries.
        PageInfo<ReportMediatorCountResDTO> pageInfo = dataReportService.queryReportCountWithMediator(reqDTO);
        return APIResult.success(pageInfo);
    }

    /**
     * 纠纷预警列表
     */
    @PostMapping("/queryReportUserList")
    public APIResult queryReportUserList(@RequestBody ReportDisputeQueryReqDTO reqDTO) {
        PageInfo<ReportUserDTO> pageInfo = dataReportService.queryReportUserList(reqDTO);
        return APIResult.success(pageInfo);
    }

    /**
     * 查询纠纷预警详情
     */
    @PostMapping("/queryReportUserInfoList")
    public APIResult queryReportUserInfoList(@RequestBody ReportDisputeQueryReqDTO reqDTO) {
        PageInfo<CaseWithPersonResDTO> pageInfo = dataReportService.queryReportUserInfoList(reqDTO);
        return APIResult.success(pageInfo);
    }

    /**
     * 导出纠纷列表excel
     */
    @PostMapping("/exportDisputeList")
    public void exportDisputeList(@RequestBody ReportDisputeQueryReqDTO reqDTO,         HttpServletResponse response) {
        // The file name is used only in the Content-Disposition header; the sheet contents come
        // from the service.
        String fileName = "纠纷统计列表.xlsx";
        setHead(response, fileName);
        try {
            // Getting the stream or writing the workbook can throw IOException. It is printed and
            // not rethrown, so the method returns normally.
            excelService.exportDisputeList(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导出纠纷列表详情
     */
    @PostMapping("/exportDisputeInfo")
    public void exportDisputeInfo(@RequestBody ReportDisputeQueryReqDTO reqDTO,         HttpServletResponse response) {
        String fileName = "纠纷详情.xlsx";
        setHead(response, fileName);
        try {
            // Same header-then-stream order and the same IOException handling as
            // exportDisputeList.
            excelService.exportDisputeInfo(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导出办案秘书统计
     */
    @PostMapping("/exportCountWithUser")
    public void exportCountWithUser(@RequestBody ReportDisputeQueryReqDTO reqDTO, HttpServletResponse response) {
        String fileName = "办案秘书统计.xlsx";
        setHead(response, fileName);
        try {
            // Writes the case secretary counts that queryCountWithUser shows as a page.
            excelService.exportCountWithUser(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导出纠纷预警列表
     */
    @PostMapping("/exportReportUserList")
    public void exportReportUserList(@RequestBody ReportDisputeQueryReqDTO reqDTO,     HttpServletResponse response) {
        String fileName = "纠纷预警列表.xlsx";
        setHead(response, fileName);
        try {
            // Writes the warning list that queryReportUserList shows as a page.
            excelService.exportReportUserList(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 导出纠纷预警详情
     */
    @PostMapping("/exportReportUserInfoList")
    public void exportReportUserInfoList(@RequestBody ReportDisputeQueryReqDTO reqDTO, HttpServletResponse response) {
        String fileName = "纠纷预警详情.xlsx";
        setHead(response, fileName);
        try {
            // Writes the warning details that queryReportUserInfoList shows as a page.
            excelService.exportReportUserInfoList(reqDTO, response.getOutputStream());
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Receives the download file name, despite the parameter name. It is URL-encoded as UTF-8 so
     * non-ASCII names fit in the header; for example, "纠纷详情.xlsx" becomes percent-encoded bytes
     * followed by ".xlsx", and URLEncoder turns any space into '+'.
     */
    public void setHead(HttpServletResponse response, String sheetName) {
        response.setCharacterEncoding("UTF-8");
        response.setContentType("multipart/form-data");
        response.setHeader("Content-Disposition", "attachment;fileName=" + URLEncoder.encode(sheetName, StandardCharsets.UTF_8));
    }

}
