/*
 * Serves the statistics-report endpoints under /userGateway/staticReport: two JSON queries that
 * pass the request body to StaticReportService and wrap its result in APIResult.success, one
 * role-filtered organisation query, and two spreadsheet exports. Each export fetches rows from the
 * service and copies them into a String grid whose first column is a 1-based serial number. It
 * then hands the header array and the grid to ExcelUtil to build an HSSFWorkbook, calls
 * setResponseHeader, and writes the workbook to the servlet output stream. The organisation query
 * and its export first narrow the requested role codes to those held by the user in the JWT
 * context.
 */
package com.dravivan.odr.usergateway.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.CaseStaticRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.DataPreviewRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsExcelRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.OrgStaticsRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.CaseStaticResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.DataPreviewResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrgStaticsResponseDTO;
import com.dravivan.odr.usergateway.service.StaticReportService;
import com.dravivan.odr.usergateway.service.impl.PersonalCenterHelp;
import com.dravivan.odr.usergateway.service.util.ExcelUtil;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;
import java.util.Optional;

import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 统计报表
 */
@RestController
@Api(value = "统计报表", tags = {"统计报表"})
@RequestMapping("/userGateway/staticReport")
public class StaticReportController {
    private static final Logger log = LoggerFactory.getLogger(StaticReportController.class);

    // Does all the data access; every endpoint delegates its query or export to this service.
    @Autowired
    StaticReportService staticReportService;

    // Used only to look up the current user's roles when narrowing the role-code list in the two
    // organisation endpoints.
    @Autowired
    PersonalCenterHelp personalCenterHelp;

    // Returns the basic indicators with no role filtering or validation; the request goes to the
    // service unchanged.
    @ResponseBody
    @RequestMapping(value = "basicquota", method = RequestMethod.POST)
    @ApiOperation(value = "数据预览下边的基本指标", notes = "数据预览下边的基本指标", response = DataPreviewResponseDTO.class)
    public APIResult basicquota(@RequestBody DataPreviewRequestDTO requestDTO) {
        DataPreviewResponseDTO result = staticReportService.getUserDataPerview(requestDTO);
        return APIResult.success(result);
    }

    @ResponseBody
    @RequestMapping(value = "orgStatics", method = RequestMethod.POST)
    @ApiOperation(value = "数据预览下边的机构统计", notes = "数据预览下边的机构统计", response = OrgStaticsResponseDTO.class)
    public APIResult orgStatics(@RequestBody OrgStaticsRequestDTO requestDTO) {
        // retainAll changes the request's own list, so the service sees only codes the current
        // user holds: asking for [A, B, C] while holding [B, C, D] leaves [B, C]. A null list
        // skips the narrowing entirely, and Long.valueOf throws NumberFormatException if the JWT
        // user id is not numeric.
        Optional.ofNullable(requestDTO.getRoleCodeList()).ifPresent(codes -> codes.retainAll(personalCenterHelp.getRolesByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()))));
        // Returns one page wrapped in PageInfo, whereas the export fetches a full List.
        PageInfo<OrgStaticsResponseDTO> result = staticReportService.orgStatics(requestDTO);
        return APIResult.success(result);
    }

    // Writes the organisation statistics as an .xls attachment instead of returning JSON; @Valid
    // makes Spring reject a body that fails bean validation before this method runs.
    @PostMapping(value = "getOrganizationExcel")
    @ApiOperation(value = "数据预览下边的机构统计Excel导出", notes = "数据预览下边的机构统计Excel导出")
    public void getServiceOrganizationExcel(@RequestBody @Valid OrgStaticsExcelRequestDTO requestDTO, HttpServletResponse response) {
        // Same narrowing as orgStatics, so the export and the paged query apply the same role
        // filter.
        Optional.ofNullable(requestDTO.getRoleCodeList()).ifPresent(codes -> codes.retainAll(personalCenterHelp.getRolesByUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()))));

        try {
            // Twenty-one headers; each row is sized from title.length, so indices 0 to 20 below
            // must stay in step with this order when a column is added or moved.
            String title[] = {"序号", "机构名称", "调解员人数", "引调案件数", "诉前引调案件数", "诉中委托调解案件数", "调解中", "管理员未响应", "调解员未响应", "调解结案", "在线视频调解的案件数", "在线视频次数", "调解成功", "诉前引调调解成功数", "诉中委托调解成功数", "调解成功率", "调解失败", "诉前引调调解失败数", "诉中委托调解失败数", "申请司法确认", "转立案"};
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDate = df.format(Calendar.getInstance().getTime());
            // The name is today's date as yyyy-MM-dd in the server's default time zone plus
            // ".xls", so two exports on the same day share a file name.
            String fileName = newDate + ".xls";
            String sheetName = "服务机构统计表";
            log.info("导出文件名：{}", fileName);
            List<OrgStaticsResponseDTO> result = staticReportService.orgStaticsExcelExport(requestDTO);
            log.info("导出excel数据条数：{}", result.size());

            String[][] content = null;
            if (result != null) {
                // With three result rows this allocates a 3 by 21 grid.
                content = new String[result.size()][title.length];
                for (int i = 0; i < result.size(); i++) {
                    OrgStaticsResponseDTO obj = result.get(i);
                    // Serial numbers are 1-based: the first row gets "1", the third "3".
                    content[i][0] = String.valueOf(i + 1);
                    // String.valueOf turns a null field into the text "null" rather than an empty
                    // cell.
                    content[i][1] = String.valueOf(obj.getOrgName());
                    content[i][2] = String.valueOf(obj.getMeditorNums());
                    content[i][3] = String.valueOf(obj.getLeadCases());
                    content[i][4] = String.valueOf(obj.getBeforeLeads());
                    content[i][5] = String.valueOf(obj.getIngTrust());
                    content[i][6] = String.valueOf(obj.getInMeditation());
                    content[i][7] = String.valueOf(obj.getAdminNoResponse());
                    content[i][8] = String.valueOf(obj.getMeditorNoResponse());
                    content[i][9] = String.valueOf(obj.getEndCase());
                    content[i][10] = String.valueOf(obj.getOnlineVideoCase());
                    content[i][11] = String.valueOf(obj.getOnlineVideoNum());
                    content[i][12] = String.valueOf(obj.getSucceMeditation());
                    content[i][13] = String.valueOf(obj.getBeforeLeadsSuccess());
                    content[i][14] = String.valueOf(obj.getIngTrustSuccess());
                    content[i][15] = String.valueOf(obj.getSucceMeditationRate());
                    content[i][16] = String.valueOf(obj.getFailMeditation());
                    content[i][17] = String.valueOf(obj.getBeforeLeadsFail());
                    content[i][18] = String.valueOf(obj.getIngTrustFail());
                    content[i][19] = String.valueOf(obj.getApplyJudicialConfirmation());
                    content[i][20] = String.valueOf(obj.getTransferCase());
                }
            }
            // content stays null when the service returns null; the last argument is passed as
            // null.
            HSSFWorkbook wb = ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
            // Headers are set and flushed before the output stream is written, since a committed
            // response ignores later header changes.
            setResponseHeader(response, fileName);
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
            os.close();
        } catch (Exception e) {
            // Exceptions are printed and not rethrown, so the handler returns normally.
            e.printStackTrace();
        }
    }

    // Unlike orgStatics, passes the request to the service with no role narrowing and returns one
    // PageInfo page.
    @ResponseBody
    @RequestMapping(value = "caseStatic", method = RequestMethod.POST)
    @ApiOperation(value = "案件统计", notes = "案件统计", response = CaseStaticResponseDTO.class)
    public APIResult caseStatic(@RequestBody CaseStaticRequestDTO requestDTO) {
        PageInfo<CaseStaticResponseDTO> result = staticReportService.getCaseStatic(requestDTO);
        return APIResult.success(result);
    }

    // Builds the case-statistics .xls in the same steps as the organisation export, without role
    // narrowing.
    @PostMapping(value = "caseStaticExcel")
    @ApiOperation(value = "案件统计excel导出", notes = "案件统计excel导出")
    public void caseStaticExcel(@RequestBody @Valid CaseStaticExcelRequestDTO requestDTO, HttpServletResponse response) {
        try {
            // Twenty-two headers, matching indices 0 to 21 below.
            String title[] = {"序号", "案号", "状态", "期限", "委派/委托类型", "案由", "当事人", "案件来源", "调解组织", "调解员", "接受委托/委派日期", "收案人", "审查人", "调解组织接收人", "起诉标的金额", "规定调解天数", "实际调解天数", "调解日期", "结案日期", "调解结果", "调解成功标的金额", "结案后状态"};
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            String newDate = df.format(Calendar.getInstance().getTime());
            String fileName = newDate + ".xls";
            String sheetName = "案件统计excel";
            log.info("导出文件名：{}", fileName);
            List<CaseStaticResponseDTO> result = staticReportService.caseStaticExcelExport(requestDTO);
            log.info("导出excel数据条数：{}", result.size());

            String[][] content = null;
            if (result != null) {
                content = new String[result.size()][title.length];
                for (int i = 0; i < result.size(); i++) {
                    CaseStaticResponseDTO obj = result.get(i);
                    content[i][0] = String.valueOf(i + 1);//序号
                    // The case number goes through String.valueOf, so a null one shows as "null".
                    content[i][1] = String.valueOf(obj.getCaseNo());//案号
                    // Text fields use StringUtils.isBlank, so null or whitespace-only values
                    // become empty cells.
                    content[i][2] = StringUtils.isBlank(obj.getStatus()) ? "" : obj.getStatus();//状态
                    content[i][3] = StringUtils.isBlank(obj.getDeadLine()) ? "" : obj.getDeadLine();//期限
                    content[i][4] = StringUtils.isBlank(obj.getConsignationType()) ? "" : obj.getConsignationType();//委派/委托类型
                    content[i][5] = StringUtils.isBlank(obj.getDisputeType()) ? "" : obj.getDisputeType();//案由
                    content[i][6] = StringUtils.isBlank(obj.getPrivy()) ? "" : obj.getPrivy();//当事人
                    content[i][7] = StringUtils.isBlank(obj.getCourtCode()) ? "" : obj.getCourtCode();//案件来源
                    content[i][8] = StringUtils.isBlank(obj.getMediationOrg()) ? "" : obj.getMediationOrg();//调解组织
                    content[i][9] = StringUtils.isBlank(obj.getMediator()) ? "" : obj.getMediator();//调解员
                    content[i][10] = StringUtils.isBlank(obj.getTrustDate()) ? "" : obj.getTrustDate();//委托/委派日期
                    content[i][11] = StringUtils.isBlank(obj.getRecipient()) ? "" : obj.getRecipient();//收案人
                    content[i][12] = StringUtils.isBlank(obj.getExaminant()) ? "" : obj.getExaminant();//审查人
                    content[i][13] = StringUtils.isBlank(obj.getMediator()) ? "" : obj.getMediator();//调解组织接收人
                    // Numeric fields are checked only for null and rendered with toString.
                    content[i][14] = obj.getAmountCharged() == null ? "" : obj.getAmountCharged().toString();//起诉标的金额
                    content[i][15] = obj.getPrescriptiveDays() == null ? "" : obj.getPrescriptiveDays().toString();//规定调解天数
                    content[i][16] = obj.getFactDays() == null ? "" : obj.getFactDays().toString();//实际调解天数
                    content[i][17] = StringUtils.isBlank(obj.getMeditationDays()) ? "" : obj.getMeditationDays();//调解日期
                    content[i][18] = StringUtils.isBlank(obj.getEndTime()) ? "" : obj.getEndTime();//结案日期
                    content[i][19] = StringUtils.isBlank(obj.getCaseResult()) ? "" : obj.getCaseResult();//调解结果
                    content[i][20] = obj.getSuccessAmountCharged() == null ? "" : obj.getSuccessAmountCharged().toString();//成功标的金额
                    content[i][21] = obj.getRecordStatus() == null ? "" : obj.getRecordStatus();//结案后状态
                }
            }
            HSSFWorkbook wb = ExcelUtil.getHSSFWorkbook(sheetName, title, content, null);
            setResponseHeader(response, fileName);
            OutputStream os = response.getOutputStream();
            wb.write(os);
            os.flush();
            os.close();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    // Marks the response as a downloadable attachment named fileName; callers invoke it before
    // obtaining the output stream.
    public void setResponseHeader(HttpServletResponse response, String fileName) {
        try {
            // Converting the UTF-8 bytes to an ISO-8859-1 string keeps every byte intact, because
            // servlet containers write header values as ISO-8859-1. Clients that read the header
            // as UTF-8 then see the original name. Here the name is only digits, hyphens and
            // ".xls", so the conversion leaves it unchanged.
            String name = new String(fileName.getBytes("UTF-8"), "iso8859-1");
            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/force-download");
            response.setHeader("Content-disposition", "attachment;filename=" + name);
            // flushBuffer commits the status and headers to the client, after which they can no
            // longer change.
            response.flushBuffer();
        } catch (Exception ex) {
            // Failures here are only printed, and the caller goes on to write the workbook.
            ex.printStackTrace();
        }
    }
}
