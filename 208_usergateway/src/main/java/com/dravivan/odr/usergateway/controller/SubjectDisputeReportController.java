/*
 * Serves the dispute-topic statistics under /userGateway/subjectDisputeReport as JSON queries and
 * as xlsx downloads. Query endpoints hand the request DTO to SubjectDisputeReportService or
 * SubjectDisputeReportV2Service and return the result, in some cases wrapped in APIResult. Each
 * export endpoint fetches the same data and reshapes it into rows. It then calls setResponseData
 * to set download headers and streams one EasyExcel sheet into the servlet response. The histogram
 * exports share head() and data(), and the organisation role type decides the first column title
 * and whether totals appear as a column or as a final row.
 */
package com.dravivan.odr.usergateway.controller;

import com.alibaba.excel.EasyExcel;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.odr.referee.dto.responsedto.DisputeTypeResDTO;
import com.dravivan.odr.user.api.common.enums.OrgRoleTypeEnum;
import com.dravivan.odr.usergateway.domain.dto.requestdto.SubjectDisputeReportRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseParameterTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DictionaryResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DisputeTypeRankResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ExportCaseTrendAnalysisResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.HistogramReportResponseDTO.HistogramSeriesResponse;
import com.dravivan.odr.usergateway.domain.dto.responsedto.SubjectDisputeReportResponseDTO;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportService;
import com.dravivan.odr.usergateway.service.SubjectDisputeReportV2Service;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.commons.lang3.StringUtils;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 纠纷专题分析统计
 */

@RestController
@Api(value = "纠纷专题分析统计", tags = { "纠纷专题分析统计" })
@RequestMapping(value = "/userGateway/subjectDisputeReport")
public class SubjectDisputeReportController {

    // Used only by the export catch blocks, which log a failure and do not rethrow it, so the
    // client receives whatever was already written.
    private static final Logger log = LoggerFactory.getLogger(SubjectDisputeReportController.class);

    // Backs the original query endpoints and the dispute-type, case-status, rank and trend
    // exports.
    @Resource
    private SubjectDisputeReportService subjectDisputeReportService;

    // Backs the tag list and the case-source histogram and its export.
    @Resource
    private SubjectDisputeReportV2Service subjectDisputeReportV2Service;

    /**
     * 获取所有纠纷类型
     * 
     * @return List<DictionaryResponseDTO>
     */
    @RequestMapping(value = "getAllDisputeType", method = RequestMethod.POST)
    @ApiOperation(value = "获取所有纠纷类型", notes = "获取所有纠纷类型")
    public List<DictionaryResponseDTO> getAllDisputeType() {
        return this.subjectDisputeReportService.getAllDisputeType();
    }

    /**
     * 获取纠纷专题分析统计
     * 
     * @param requestDTO
     * @return SubjectDisputeReportResponseDTO
     */
    @RequestMapping(value = "getSubjectDisputeReport", method = RequestMethod.POST)
    @ApiOperation(value = "获取纠纷专题分析统计", notes = "获取纠纷专题分析统计")
    public SubjectDisputeReportResponseDTO getSubjectDisputeReport(
            @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.getSubjectDisputeReport(requestDTO);
    }

    /**
     * 各区域纠纷类型统计
     */
    @RequestMapping(value = "areaDisputeTypeStatistics", method = RequestMethod.POST)
    @ApiOperation(value = "各区域纠纷类型统计", notes = "各区域纠纷类型统计")
    public List<Map<String, Object>> areaDisputeTypeStatistics(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.areaDisputeTypeStatistics(requestDTO);
    }

    /**
     * 各区域纠纷类型柱状图
     */
    @RequestMapping(value = "areaDisputeTypeHistogram", method = RequestMethod.POST)
    @ApiOperation(value = "各区域纠纷类型柱状图", notes = "各区域纠纷类型柱状图", response = HistogramReportResponseDTO.class)
    public HistogramReportResponseDTO areaDisputeTypeHistogram(
            @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.areaDisputeTypeHistogram(requestDTO);
    }

    /**
     * 各区域案件状态柱状图
     */
    @RequestMapping(value = "areaCaseStatusHistogram", method = RequestMethod.POST)
    @ApiOperation(value = "各区域案件状态柱状图", notes = "各区域案件状态柱状图", response = HistogramReportResponseDTO.class)
    public HistogramReportResponseDTO areaCaseStatusHistogram(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.areaCaseStatusAnalysisHistogram(requestDTO);
    }

    /**
     * 纠纷类型排行榜
     */
    @RequestMapping(value = "disputeTypeRank", method = RequestMethod.POST)
    @ApiOperation(value = "纠纷类型排行榜", notes = "纠纷类型排行榜", response = DisputeTypeResDTO.class)
    public List<DisputeTypeResDTO> disputeTypeRank(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.disputeTypeRank(requestDTO);
    }

    /**
     * 调解状态/结果分析
     */
    @RequestMapping(value = "caseTrendAnalysis", method = RequestMethod.POST)
    @ApiOperation(value = "调解状态/结果分析", notes = "调解状态/结果分析", response = CaseParameterTrendAnalysisResponseDTO.class)
    public CaseParameterTrendAnalysisResponseDTO caseTrendAnalysis(
            @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return subjectDisputeReportService.caseTrendAnalysis(requestDTO);
    }

    /**
     * 导出各区域纠纷类型柱状图数据
     */
    @RequestMapping(value = "exportAreaDisputeTypeHistogram", method = RequestMethod.POST)
    @ApiOperation(value = "导出各区域纠纷类型柱状图数据", notes = "导出各区域纠纷类型柱状图数据")
    public void exportAreaDisputeTypeHistogram(HttpServletResponse response,
                                               @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        // The service call sits outside the try, so an exception here reaches the caller instead
        // of being logged.
        HistogramReportResponseDTO responseDTO = subjectDisputeReportService.areaDisputeTypeHistogram(requestDTO);
        try {
            // Headers must be set before anything is written to the output stream. setResponseData
            // declares a checked Exception, which is why it sits inside the try.
            setResponseData("各区域纠纷类型纠纷数量", response);
        String orgRoleType = requestDTO.getOrgRoleType();
        String totalColumnName = "";
        // For a SECOND_ROLE_ORG caller the total column name stays empty, so head() omits that
        // column and data() gets hasTotalColumn false, appending a grand-total row instead. A
        // null, empty or any other role gets a "合计" column holding per-row sums.
        if (orgRoleType != null && !orgRoleType.isEmpty() && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgRoleType)) {
            totalColumnName = "";
        }else {
            totalColumnName = "合计";
        }
        // Headers and rows come from the same responseDTO, so their column counts match: x-axis
        // label, one column per series, then the optional total. data() always gets hasXAxisColumn
        // true, and the first column is never blank because handleExcelName returns a literal
        // title.
        EasyExcel.write(response.getOutputStream()).head(head(responseDTO, handleExcelName("区域", "纠纷类型", orgRoleType), totalColumnName)).sheet("各区域纠纷类型纠纷数量")
                .doWrite(data(responseDTO, true, "合计".equals(totalColumnName)));
        } catch (Exception e) {
            log.error("导出各区域纠纷类型柱状图数据失败：" + e.toString());
        }
    }

    /**
     * 导出各区域案件状态柱状图数据
     */
    @RequestMapping(value = "exportAreaCaseStatusHistogram", method = RequestMethod.POST)
    @ApiOperation(value = "导出各区域案件状态柱状图数据", notes = "导出各区域案件状态柱状图数据")
    public void exportAreaCaseStatusHistogram(HttpServletResponse response, @RequestBody
            @Valid SubjectDisputeReportRequestDTO requestDTO) {
        // Uses the same export pattern as the dispute-type histogram. Only the data source, sheet
        // name and the second-role first column title ("案件状态") differ.
        HistogramReportResponseDTO responseDTO = subjectDisputeReportService.areaCaseStatusAnalysisHistogram(requestDTO);
        try {
            setResponseData("各区域案件状态纠纷数量", response);
        String orgRoleType = requestDTO.getOrgRoleType();
        String totalColumnName = "";
        if (orgRoleType != null && !orgRoleType.isEmpty() && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgRoleType)) {
            totalColumnName = "";
        }else {
            totalColumnName = "合计";
        }
        EasyExcel.write(response.getOutputStream()).head(head(responseDTO, handleExcelName("区域", "案件状态", requestDTO.getOrgRoleType()), totalColumnName)).sheet("各区域案件状态纠纷数量")
                .doWrite(data(responseDTO, true, "合计".equals(totalColumnName)));
        } catch (Exception e) {
            log.error("导出各区域案件状态柱状图数据失败：" + e.toString());
        }
    }

    // EasyExcel reads each inner list as one column's header levels. Every inner list here holds
    // one name, so the sheet gets a single header row. A blank x-axis or total name drops that
    // column entirely.
    private List<List<String>> head(HistogramReportResponseDTO responseDTO, String xAxisColumnName, String totalColumnName) {

        List<List<String>> headList = new ArrayList<>();

        if (StringUtils.isNotBlank(xAxisColumnName)) {
            List<String> columnList = new ArrayList<>();
            columnList.add(xAxisColumnName);
            headList.add(columnList);
        }

        // Series names must be added in the same order in which data() writes each series' values,
        // or the headers would sit over the wrong numbers.
        for (HistogramSeriesResponse series : responseDTO.getSeries()) {
            List<String> columnList = new ArrayList<>();
            columnList.add(series.getName());
            headList.add(columnList);
        }

        if (StringUtils.isNotBlank(totalColumnName)) {
            List<String> columnList = new ArrayList<>();
            columnList.add(totalColumnName);
            headList.add(columnList);
        }
        return headList;
    }

    // Returns secondName only when orgRoleType equals the SECOND_ROLE_ORG enum name. A null or
    // empty value, or any other role, gets firstName.
    private String handleExcelName(String firstName, String secondName, String orgRoleType) {
        String headName = firstName;
        if (!StringUtils.isEmpty(orgRoleType) && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgRoleType)) {
            headName = secondName;
        }
        return headName;
    }

    // Builds one row per x-axis label, taking position i of every series as that row's cells. For
    // example, x-axis [A, B] with series s1=[2,3] and s2=[1] gives rows [A,2,1,3] and [B,3,0,3]
    // when a total column is requested.
    private List<List<Object>> data(HistogramReportResponseDTO responseDTO, boolean hasXAxisColumn, boolean hasTotalColumn) {
        List<List<Object>> list = new ArrayList<>();
        // Grand total over every cell of every row. It is accumulated only when there is no total
        // column and is written as the final row.
        BigDecimal yTotal = BigDecimal.ZERO;
        for (int i = 0; i < responseDTO.getXAxis().size(); i++) {
            List<Object> data = new ArrayList<>();
            if (hasXAxisColumn) {
                data.add(responseDTO.getXAxis().get(i));
            }

            BigDecimal total = BigDecimal.ZERO;
            boolean isInt = false;
            for (HistogramSeriesResponse seriesResponse : responseDTO.getSeries()) {
                Object object = null;
                // A series with fewer values than there are x-axis labels is padded with Integer 0
                // for the missing positions. That is how B gets 0 for s2 in the example above.
                if (seriesResponse.getData().size() > 0 && seriesResponse.getData().size() >= i + 1) {
                    object = seriesResponse.getData().get(i);
                } else {
                    object = 0;
                }
                data.add(object);
                if (hasTotalColumn) {
                    // A null cell is written as-is but skipped in the sum. Other values are parsed
                    // through toString into BigDecimal, so a non-numeric value throws
                    // NumberFormatException, which the caller's catch then logs.
                    total = object == null ? total : total.add(new BigDecimal(object.toString()));
                } else {
                    yTotal = object == null ? yTotal : yTotal.add(new BigDecimal(object.toString()));
                }
                // A single Integer or Long in the row, including a padded 0, makes the row total
                // be written as an int.
                if (object instanceof Integer || object instanceof Long) {
                    isInt = true;
                }

            }
            if (hasTotalColumn) {
                // The int path uses intValue. Otherwise the sum is rounded HALF_UP to one decimal.
                // For example, Doubles 1.25 and 2.0 give 3.25, which is written as 3.3.
                data.add(isInt ? total.intValue() : total.setScale(1, RoundingMode.HALF_UP).doubleValue());
            }
            list.add(data);
        }

        // Without a total column the sheet ends with a two-cell row: "合计" and the grand total as a
        // one-decimal double. For example, cells 2, 3 and 4 across all rows give 9.0.
        if (!hasTotalColumn) {
            List<Object> data = new ArrayList<>();
            data.add("合计");
            data.add(yTotal.setScale(1, RoundingMode.HALF_UP).doubleValue());
            list.add(data);
        }
        return list;
    }

    /**
     * 导出纠纷类型排行榜
     */
    @RequestMapping(value = "exportDisputeTypeRank", method = RequestMethod.POST)
    @ApiOperation(value = "导出纠纷类型排行榜", notes = "导出纠纷类型排行榜")
    public void exportDisputeTypeRank(HttpServletResponse response,
                                      @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {

        // Keeps the service's ordering. The rank written for each entry is its 1-based position in
        // this list, not a value from the service.
        List<DisputeTypeResDTO> disputeTypeResList = subjectDisputeReportService.disputeTypeRank(requestDTO);
        List<DisputeTypeRankResponseDTO> disputeTypeRankList = new ArrayList<>();
        for (int i = 0; i < disputeTypeResList.size(); i++) {
            DisputeTypeResDTO disputeTypeRes = disputeTypeResList.get(i);
            DisputeTypeRankResponseDTO disputeTypeRank = new DisputeTypeRankResponseDTO();
            // Copies the properties that the two DTOs share by name. The ratio is then rewritten
            // as text with a trailing percent sign, so 12.5 becomes "12.5%".
            BeanUtils.copyProperties(disputeTypeRes, disputeTypeRank);
            disputeTypeRank.setDisputeRatio(disputeTypeRank.getDisputeRatio() + "%");
            disputeTypeRank.setDisputeRank((i + 1) + "");
            disputeTypeRankList.add(disputeTypeRank);
        }
        try {
            setResponseData("纠纷类型排行榜", response);
            // Unlike the histogram exports, headers here come from the DTO class passed to
            // EasyExcel.write rather than from a built head list.
            EasyExcel.write(response.getOutputStream(), DisputeTypeRankResponseDTO.class).sheet("纠纷类型排行榜")
                    .doWrite(disputeTypeRankList);
        } catch (Exception e) {
            log.error("导出纠纷类型排行榜数据失败：" + e.toString());
        }
    }

    /**
     * 导出调解状态/结果分析
     */
    @RequestMapping(value = "exportCaseTrendAnalysis", method = RequestMethod.POST)
    @ApiOperation(value = "导出调解状态/结果分析", notes = "调解状态/结果分析")
    public void exportCaseTrendAnalysis(HttpServletResponse response,
                                        @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {

        CaseParameterTrendAnalysisResponseDTO trendAnalysisResponse = subjectDisputeReportService
                .caseTrendAnalysis(requestDTO);
        // The request's exportType picks which block of status rows is exported.
        List<ExportCaseTrendAnalysisResponseDTO> exportCaseTrendAnalysisList = dataOfTrendAnalysis(trendAnalysisResponse,
                requestDTO.getExportType());
        try {
            setResponseData("调解状态或结果分析", response);
            EasyExcel.write(response.getOutputStream(), ExportCaseTrendAnalysisResponseDTO.class)
                    .sheet("调解状态或结果分析").doWrite(exportCaseTrendAnalysisList);
        } catch (Exception e) {
            log.error("导出调解状态/结果分析数据失败：" + e.toString());
        }
    }

    private List<ExportCaseTrendAnalysisResponseDTO> dataOfTrendAnalysis(
            CaseParameterTrendAnalysisResponseDTO responseDTO, Integer exportType) {

        List<ExportCaseTrendAnalysisResponseDTO> list = new ArrayList<>();
        // exportType is unboxed in this comparison, so a null value throws NullPointerException
        // before the try in the caller and is not logged. A value of 1 yields five
        // mediation-status rows, each holding a label, a ratio with "%" appended, and a count as
        // text.
        if (exportType == 1) {
            list.add(new ExportCaseTrendAnalysisResponseDTO("等待受理", responseDTO.getWaitAcceptRatio() + "%",
                    responseDTO.getWaitAcceptNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("等待调解", responseDTO.getWaitMediateRatio() + "%",
                    responseDTO.getWaitMediateNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("调解中", responseDTO.getMediatingRatio() + "%",
                    responseDTO.getMediatingNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("已结案", responseDTO.getEndCaseRatio() + "%",
                    responseDTO.getEndCaseNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("不受理", responseDTO.getRefuseCaseRatio() + "%",
                    responseDTO.getRefuseNum() + ""));
        }
        // Value 2 yields four mediation-result rows. Any value other than 1 or 2 yields an empty
        // list, and the sheet then has no data rows.
        if (exportType == 2) {
            list.add(new ExportCaseTrendAnalysisResponseDTO("调解成功", responseDTO.getMediateSuccessRatio() + "%",
                    responseDTO.getMediateSuccessNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("调解失败", responseDTO.getMediateFailRatio() + "%",
                    responseDTO.getMediateFailNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("撤回案件", responseDTO.getMediateCancelRatio() + "%",
                    responseDTO.getMediateCancelNumber() + ""));
            list.add(new ExportCaseTrendAnalysisResponseDTO("不受理", responseDTO.getRefuseCaseRatioResult() + "%",
                    responseDTO.getRefuseNumResult() + ""));
        }
        return list;
    }

    /**
     * @MethodName getDisputeTagList
     * @Description 查询搜索标签
     * @Return com.dravivan.framework.domain.APIResult
     */
    @GetMapping("/DisputeTagList")
    @ApiOperation(value = "查询搜索标签", notes = "查询搜索标签")
    public APIResult getDisputeTagList() {
        // The V2 endpoints wrap their result in APIResult.success, whereas the older endpoints
        // above return the service DTO directly.
        return APIResult.success(subjectDisputeReportV2Service.queryTagLabelList());
    }

    /**
     * @MethodName areaDisputeSourceHistogram
     * @Description 调解纠纷数-案件来源
     * @Return com.dravivan.framework.domain.APIResult
     */
    @PostMapping("/areaDisputeSourceHistogram")
    @ApiOperation(value = "调解纠纷数-案件来源", notes = "调解纠纷数-案件来源")
    public APIResult areaDisputeSourceHistogram(@RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        return APIResult.success(subjectDisputeReportV2Service.areaDisputeSourceHistogram(requestDTO));
    }

    /**
     * 导出调解纠纷数-案件来源
     */
    @RequestMapping(value = "exportAreaDisputeSourceHistogram", method = RequestMethod.POST)
    @ApiOperation(value = "导出调解纠纷数-案件来源", notes = "调解纠纷数-案件来源")
    public void exportAreaDisputeSourceHistogram(HttpServletResponse response, @RequestBody @Valid SubjectDisputeReportRequestDTO requestDTO) {
        // Follows the same histogram export pattern, but the data comes from the V2 service and
        // second-role organisations get the first column title "纠纷来源".
        HistogramReportResponseDTO responseDTO = subjectDisputeReportV2Service.areaDisputeSourceHistogram(requestDTO);
        try {
            setResponseData("各区域案件来源数量", response);
            String orgRoleType = requestDTO.getOrgRoleType();
            String totalColumnName = "";
            if (orgRoleType != null && !orgRoleType.isEmpty() && OrgRoleTypeEnum.SECOND_ROLE_ORG.name().equals(orgRoleType)) {
                totalColumnName = "";
            }else {
                totalColumnName = "合计";
            }
            EasyExcel.write(response.getOutputStream()).head(head(responseDTO, handleExcelName("区域", "纠纷来源", requestDTO.getOrgRoleType()), totalColumnName)).sheet("各区域案件来源数量")
                    .doWrite(data(responseDTO, true, "合计".equals(totalColumnName)));
        } catch (Exception e) {
            log.error("导出各区域案件来源柱状图数据失败：" + e.toString());
        }
    }

    // Sets a download content type, UTF-8 encoding and an attachment disposition. The file name is
    // URL-encoded and ".xlsx" is appended. URLEncoder turns spaces into '+', which then appear in
    // the downloaded name.
    private void setResponseData(String fileName, HttpServletResponse response) throws Exception {
        response.setContentType("application/force-download");
        response.setCharacterEncoding("utf-8");
        // 这里URLEncoder.encode可以防止中文乱码 和easyexcel本身没有关系
        String encoderName = URLEncoder.encode(fileName, "UTF-8");
        response.setHeader("Content-disposition", "attachment;filename=" + encoderName + ".xlsx");
    }

}
