/*
 * Serves the appeal (诉求) HTTP endpoints under /appealGateway/appealHeader. Most handlers pass the
 * request body to one of three injected services and wrap the result in APIResult.success; a few
 * return the service's APIResult unchanged. saveAppeal and saveAppealPerson run AppealUtil
 * required-field checks before delegating. exportAppealList builds an XLS workbook in this class:
 * it queries the list, splits rows by appeal type into at most two sheets with createSheet, sets
 * download headers with setResponseHeader, and then writes the workbook to the response stream.
 * The controller keeps no mutable state of its own beyond the injected services.
 */
package com.dravivan.odr.gateway.appeal.controller;

import com.alibaba.excel.support.ExcelTypeEnum;
import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.util.StringUtils;
import com.dravivan.odr.appeal.api.dto.request.CheckAppealRepeatReqDTO;
import com.dravivan.odr.appeal.api.dto.request.QueryLowerBrickAppealListReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.ApplyJoinHandleReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CallUserInfoReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.CommonAppealIdReqDTO;
import com.dravivan.odr.appeal.api.dto.requestdto.SetAppealDifficultyReqDTO;
import com.dravivan.odr.appeal.api.dto.response.AppealApplyJoinHandleResDTO;
import com.dravivan.odr.appeal.api.dto.response.QueryLowerBrickAppealListResDTO;
import com.dravivan.odr.appeal.api.enums.AppealCreatorTypeEnum;
import com.dravivan.odr.appeal.api.enums.AppealTypeEnum;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealCountRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AppealSelectListRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.ApplyDelayRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.AuditDelayApplyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.DeleteAppealPersonRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.EditAppealPropertyRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.GetAuditBackInfoRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.requestdto.SaveAppealUserRequestDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealCountResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.AppealSelectListResponseDTO;
import com.dravivan.odr.gateway.appeal.domain.dto.responsedto.ReassignStaffResponseDTO;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderService;
import com.dravivan.odr.gateway.appeal.service.AppealHeaderTwoService;
import com.dravivan.odr.gateway.appeal.service.AppealService;
import com.dravivan.odr.gateway.appeal.service.utils.AppealUtil;
import com.dravivan.odr.gateway.appeal.utils.WordUtil;
import com.dravivan.odr.referee.enums.CaseUserTypeEnum;
import com.dravivan.odr.user.api.dto.responsedto.OrganizationYgxfResDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.apache.poi.hssf.usermodel.HSSFCell;
import org.apache.poi.hssf.usermodel.HSSFCellStyle;
import org.apache.poi.hssf.usermodel.HSSFRow;
import org.apache.poi.hssf.usermodel.HSSFSheet;
import org.apache.poi.hssf.usermodel.HSSFWorkbook;
import org.apache.poi.ss.usermodel.HorizontalAlignment;
import org.apache.poi.ss.usermodel.VerticalAlignment;
import org.springframework.util.CollectionUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description 工单
 */
@RestController
@Api(value = "工单", tags = "工单")
@RequestMapping("/appealGateway/appealHeader")
public class AppealHeaderController {

    /**
     * 工单
     */
    @Resource
    private AppealHeaderService appealHeaderService;

    /**
     * 工单2
     */
    @Resource
    private AppealHeaderTwoService appealHeaderTwoService;

    /**
     * Service for difficulty setting, joint handling, finish audits, appeal persons, lower-brick
     * lists, duplicate checks and Word export; the two other services cover listing, saving and
     * the sunshine-transfer checks.
     */
    @Resource
    private AppealService appealService;

    /**
     * 登记、草稿判断是否拥有转办权限按钮展示
     */
    @ApiOperation(value = "登记、草稿判断是否拥有转办权限按钮展示", notes = "登记、草稿判断是否拥有转办权限按钮展示")
    @RequestMapping(value = "/judgeSunshine", method = RequestMethod.GET)
    public APIResult judgeSunshine(HttpServletRequest request) {
        // The raw servlet request is handed to the service, which works out the answer from it;
        // the Boolean is only wrapped here.
        Boolean isSunshine = appealHeaderTwoService.judgeSunshine(request);
        return APIResult.success(isSunshine);
    }

    /**
     * 获取阳光信访转办机构
     */
    @ApiOperation(value = "获取阳光信访转办机构", notes = "获取阳光信访转办机构")
    @RequestMapping(value = "/sunshineOrg", method = RequestMethod.POST)
    public APIResult sunshineOrg(HttpServletRequest request) {
        // The organisation list comes straight from the service and is returned as the success
        // payload.
        ArrayList<OrganizationYgxfResDTO> data = appealHeaderTwoService.sunshineOrg(request);
        return APIResult.success(data);
    }

    /**
     * 新增诉求
     */
    @ApiOperation(value = "保存诉求", notes = "保存诉求", response = Long.class)
    @RequestMapping(value = "/saveAppeal", method = RequestMethod.POST, produces = "application/json")
    public APIResult saveAppeal(@RequestBody @Valid SaveAppealRequestDTO dto) {
        // Status 0 takes the full path: a required-field check followed by saveAppeal. Any other
        // status value is stored through saveDraftAppeal, and that path skips the check.
        Long appealId;
        //判断是否是草稿
        if (dto.getStatus() == 0) {
            //校验必填数据
            AppealUtil.checkAppealRequired(dto);
            // This call runs only after AppealUtil.checkAppealRequired has returned normally for
            // the DTO.
            appealId = appealHeaderService.saveAppeal(dto);
        } else {
            // Drafts may be incomplete, so no required-field check runs before this call.
            appealId = appealHeaderService.saveDraftAppeal(dto);
        }
        return APIResult.success(appealId);
    }

    /**
     * 编辑诉求
     */
    @ApiOperation(value = "编辑诉求", notes = "编辑诉求", response = Long.class)
    @RequestMapping(value = "/editAppeal", method = RequestMethod.POST, produces = "application/json")
    public APIResult editAppeal(@RequestBody SaveAppealRequestDTO dto) {
        // Unlike saveAppeal, this body has no @Valid, so no bean validation runs before the
        // service receives it.
        return APIResult.success(appealHeaderService.editAppeal(dto));
    }

    /**
     * 诉求列表
     */
    @ApiOperation(value = "诉求列表", notes = "诉求列表", response = AppealListResponseDTO.class)
    @RequestMapping(value = "/getAppealList", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealList(@RequestBody AppealListRequestDTO requestDTO) {
        // The service returns a PageInfo, and the same query also feeds exportAppealList.
        PageInfo<AppealListResponseDTO> res = appealHeaderService.queryAppealList(requestDTO);
        return APIResult.success(res);
    }

    /**
     * 诉求详情
     */
    @ApiOperation(value = "诉求详情", notes = "诉求详情", response = Long.class)
    @RequestMapping(value = "/getAppealDetail", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealDetail(@RequestBody CommonIdRequestDTO dto) {
        return APIResult.success(appealHeaderService.getAppealDetail(dto));
    }

    /**
     * 作废诉求
     */
    @ApiOperation(value = "作废诉求", notes = "作废诉求", response = Long.class)
    @RequestMapping(value = "/trashAppeal", method = RequestMethod.POST, produces = "application/json")
    public APIResult trashAppeal(@RequestBody CommonIdRequestDTO dto) {
        // Only the id is passed on, and the response carries no data.
        appealHeaderService.trashAppeal(dto.getId());
        return APIResult.success();
    }

    /**
     * 删除诉求
     */
    @ApiOperation(value = "删除诉求", notes = "删除诉求", response = Long.class)
    @RequestMapping(value = "/deleteAppeal", method = RequestMethod.POST, produces = "application/json")
    public APIResult deleteAppeal(@RequestBody CommonIdRequestDTO dto) {
        // Only the id is used here, while deleteAppeal1 passes its whole DeleteAppealDTO to a
        // separate service method.
        appealHeaderService.deleteAppeal(dto.getId());
        return APIResult.success();
    }

    /**
     * 删除诉求1
     */
    @ApiOperation(value = "删除诉求1", notes = "删除诉求1", response = Long.class)
    @RequestMapping(value = "/deleteAppeal1", method = RequestMethod.POST, produces = "application/json")
    public APIResult deleteAppeal(@RequestBody DeleteAppealDTO dto) {
        // This Java overload shares the name deleteAppeal but has its own path, /deleteAppeal1,
        // and its own DTO type, so Spring and the compiler keep the two apart.
        appealHeaderService.deleteAppeal1(dto);
        return APIResult.success();
    }

    /**
     * 申请延期
     */
    @ApiOperation(value = "申请延期", notes = "申请延期", response = Long.class)
    @RequestMapping(value = "/applyDelay", method = RequestMethod.POST, produces = "application/json")
    public APIResult applyDelay(@RequestBody @Valid ApplyDelayRequestDTO dto) {
        // @Valid constraints on ApplyDelayRequestDTO are checked before this line runs.
        appealHeaderService.applyDelay(dto);
        return APIResult.success();
    }

    /**
     * 删除诉求文件
     */
    @ApiOperation(value = "删除诉求文件", notes = "删除诉求文件", response = Long.class)
    @RequestMapping(value = "/deleteAppealAttachment", method = RequestMethod.POST, produces = "application/json")
    public APIResult deleteAppealAttachment(@RequestBody @Valid CommonIdRequestDTO dto) {
        // The whole DTO is passed, not just its id, and the body is validated first.
        appealHeaderService.deleteAppealAttachment(dto);
        return APIResult.success();
    }

    /**
     * 在办/已办诉求列表
     */
    @ApiOperation(value = "在办/已办诉求列表(供弹框使用)", notes = "在办/已办诉求列表(供弹框使用)", response = AppealListResponseDTO.class)
    @RequestMapping(value = "/getAppealListForSelect", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealListForSelect(@RequestBody AppealSelectListRequestDTO requestDTO) {
        // Paged rows for the selection dialog come from a separate service query, not from
        // queryAppealList.
        PageInfo<AppealSelectListResponseDTO> res = appealHeaderService.queryAppealListForSelect(requestDTO);
        return APIResult.success(res);
    }

    /**
     * 诉求列表各类型统计
     */
    @ApiOperation(value = "诉求列表各类型统计", notes = "诉求列表各类型统计", response = AppealListResponseDTO.class)
    @RequestMapping(value = "/listAppealCount", method = RequestMethod.POST, produces = "application/json")
    public APIResult listAppealCount(@RequestBody AppealCountRequestDTO requestDTO) {
        // The per-type counts come back as one AppealCountResponseDTO.
        AppealCountResponseDTO res = appealHeaderService.listAppealCount(requestDTO);
        return APIResult.success(res);
    }

    /**
     * 获取重新分配原因
     */
    @ApiOperation(value = "获取重新分配原因", notes = "获取重新分配原因", response = ReassignStaffResponseDTO.class)
    @RequestMapping(value = "/getReassignStaff", method = RequestMethod.POST, produces = "application/json")
    public APIResult getReassignStaff(@RequestBody CommonIdRequestDTO dto) {
        // The DTO's id identifies the appeal whose reassignment reason is returned.
        ReassignStaffResponseDTO rsResponseDTO = appealHeaderService.getReassignStaff(dto);
        return APIResult.success(rsResponseDTO);
    }

    /**
     * 编辑诉求属性
     */
    @ApiOperation(value = "编辑诉求属性", notes = "编辑诉求属性", response = ReassignStaffResponseDTO.class)
    @RequestMapping(value = "/editAppealProperty", method = RequestMethod.POST, produces = "application/json")
    public APIResult editAppealProperty(@RequestBody EditAppealPropertyRequestDTO dto) {
        // The service builds the APIResult itself, so it decides the success or failure shape of
        // the response.
        return appealHeaderService.editAppealProperty(dto);
    }

    /**
     * 设置案件难易度
     */
    @ApiOperation(value = "设置案件难易度", notes = "设置案件难易度")
    @RequestMapping(value = "/setAppealDifficulty", method = RequestMethod.POST, produces = "application/json")
    public APIResult setAppealDifficulty(@RequestBody SetAppealDifficultyReqDTO dto) {
        // As with editAppealProperty, the service's APIResult is returned without wrapping.
        return appealService.setAppealDifficulty(dto);
    }

    /**
     * 申请联合处置
     */
    @ApiOperation(value = "申请联合处置", notes = "申请联合处置")
    @RequestMapping(value = "/applyJoinHandle", method = RequestMethod.POST, produces = "application/json")
    public APIResult applyJoinHandle(@RequestBody ApplyJoinHandleReqDTO dto) {
        // The service's APIResult is returned as is.
        return appealService.applyJoinHandle(dto);
    }

    /**
     * 获取联合处置信息
     */
    @ApiOperation(value = "获取联合处置信息", notes = "获取联合处置信息", response = AppealApplyJoinHandleResDTO.class)
    @RequestMapping(value = "/getApplyJoinHandle", method = RequestMethod.POST, produces = "application/json")
    public APIResult getApplyJoinHandle(@RequestBody GetAuditBackInfoRequestDTO dto) {
        // The body type is GetAuditBackInfoRequestDTO, although the operation reads joint-handling
        // information.
        return appealService.getApplyJoinHandle(dto);
    }

    /**
     * 联合处置审核
     */
    @ApiOperation(value = "联合处置审核", notes = "联合处置审核")
    @RequestMapping(value = "/auditJoinHandle", method = RequestMethod.POST, produces = "application/json")
    public APIResult auditJoinHandle(@RequestBody @Valid AuditDelayApplyRequestDTO dto) {
        // AuditDelayApplyRequestDTO also serves auditAppealFinish, so a change to its constraints
        // affects both audits.
        appealService.auditJoinHandle(dto);
        return APIResult.success();
    }

    /**
     * 获取办结审核信息
     */
    @ApiOperation(value = "获取办结审核信息", notes = "获取办结审核信息", response = AppealApplyJoinHandleResDTO.class)
    @RequestMapping(value = "/getAppealFinishAudit", method = RequestMethod.POST, produces = "application/json")
    public APIResult getAppealFinishAudit(@RequestBody CommonAppealIdReqDTO dto) {
        // The service's APIResult is returned unchanged.
        return appealService.getAppealFinishAudit(dto);
    }

    /**
     * 办结审核
     */
    @ApiOperation(value = "办结审核", notes = "办结审核")
    @RequestMapping(value = "/auditAppealFinish", method = RequestMethod.POST, produces = "application/json")
    public APIResult auditAppealFinish(@RequestBody @Valid AuditDelayApplyRequestDTO dto) {
        // The validated audit DTO is passed on, and the response carries no data.
        appealService.auditAppealFinish(dto);
        return APIResult.success();
    }

    /**
     * 新增或修改诉求人员
     */
    @ApiOperation(value = "新增或修改诉求人员", notes = "新增或修改诉求人员")
    @RequestMapping(value = "/saveAppealPerson", method = RequestMethod.POST)
    public APIResult saveAppealPerson(@Valid @RequestBody SaveAppealUserRequestDTO dto) {
        // The single DTO is wrapped in a list because the AppealUtil checks take a list.
        List<SaveAppealUserRequestDTO> list = Lists.newArrayList();
        list.add(dto);
        // At most one of the two checks applies, since the user type is compared with two
        // different enum constants; any other user type goes to the service with no required-field
        // check.
        if (CaseUserTypeEnum.APPLICANT.equals(dto.getCaseUserType())) {
            AppealUtil.checkApplicantRequired(list);
        }
        if (CaseUserTypeEnum.RESPONDENT.equals(dto.getCaseUserType())) {
            AppealUtil.checkRespondentRequired(list);
        }
        // This line is reached only when the applicable check has returned normally.
        appealService.saveAppealPerson(dto);
        return APIResult.success();
    }

    /**
     * 删除诉求人员
     */
    @ApiOperation(value = "删除诉求人员", notes = "删除诉求人员")
    @RequestMapping(value = "/deleteAppealPerson", method = RequestMethod.POST)
    public APIResult deleteAppealPerson(@Valid @RequestBody DeleteAppealPersonRequestDTO dto) {
        // @Valid constraints on the DTO are checked before the service deletes the person.
        appealService.deleteAppealPerson(dto);
        return APIResult.success();
    }

    /**
     * 通过窗口号获取用户信息
     */
    @ApiOperation(value = "通过窗口号获取用户信息", notes = "通过窗口号获取用户信息", response = CallUserInfoReqDTO.class)
    @RequestMapping(value = "/getCallUserInfo", method = RequestMethod.POST)
    public APIResult getCallUserInfo(@Valid @RequestBody CallUserInfoReqDTO dto) {
        // The service returns the same DTO type it receives, filled with the user information for
        // the window number.
        CallUserInfoReqDTO callUserInfo = appealService.getCallUserInfo(dto);
        return APIResult.success(callUserInfo);
    }

    /**
     * 诉求列表导出
     */
    @ApiOperation(value = "诉求列表导出", notes = "诉求列表导出", response = AppealListResponseDTO.class)
    @RequestMapping(value = "/exportAppealList", method = RequestMethod.POST, produces = "application/json")
    public void exportAppealList(@RequestBody AppealListRequestDTO requestDTO, HttpServletResponse response) throws IOException {
        // The rows come from res.getList(), which is the same result getAppealList returns for
        // this request body, so the export covers exactly what that query returns.
        PageInfo<AppealListResponseDTO> res = appealHeaderService.queryAppealList(requestDTO);
        // Both title arrays have ten entries, matching the content indexes 0 to 9 that createSheet
        // fills, so a column added here also needs a new assignment in createSheet.
        String[] disputeRowTitle = new String[]{"序号", "登记时间", "区域", "处理机构", "诉求来源", "申请人", "纠纷描述", "我的诉求", "状态", "倒计时"};
        String[] letterRowTitle = new String[]{"序号", "登记时间", "区域", "处理机构", "诉求来源", "申请人", "诉求简述", "诉求内容", "状态", "倒计时"};
        // The file name is the ISO text of today's date followed by the XLS extension value, so it
        // holds only ASCII characters.
        String fileName = LocalDate.now() + ExcelTypeEnum.XLS.getValue();
        List<AppealListResponseDTO> responses = res.getList();
        // name().equals(...) is false for a null or unrecognised appeal type, so such rows appear
        // in neither sheet.
        List<AppealListResponseDTO> disputes = responses.stream().filter(appeal -> AppealTypeEnum.DISPUTE.name().equals(appeal.getAppealType())).collect(Collectors.toList());
        List<AppealListResponseDTO> letters = responses.stream().filter(appeal -> AppealTypeEnum.LETTERS_VISITS.name().equals(appeal.getAppealType())).collect(Collectors.toList());
        // 声明一个工作薄
        HSSFWorkbook wb = new HSSFWorkbook();
        // Sheets are created only for non-empty groups. If both lists are empty, the workbook is
        // written with no sheets.
        if (!CollectionUtils.isEmpty(disputes)) {
            createSheet(disputes, disputeRowTitle, wb, "纠纷调解");
        }
        if (!CollectionUtils.isEmpty(letters)) {
            createSheet(letters, letterRowTitle, wb, "诉求化解");
        }
        // Headers are set and flushed before any workbook bytes reach the stream, because headers
        // cannot change once the body has started.
        setResponseHeader(response, fileName);
        // The workbook is written in full to the servlet output stream, which is then flushed and
        // closed.
        OutputStream os = response.getOutputStream();
        wb.write(os);
        os.flush();
        os.close();
    }

    /**
     * Fills a String matrix with one row per appeal, then writes a centred header row at index 0
     * and the data rows below it. Example: three appeals produce rows 0 to 3 and ten columns each.
     */
    private void createSheet(List<AppealListResponseDTO> appeals, String[] rowTitle, HSSFWorkbook wb, String sheetName) {
        // The matrix width follows rowTitle.length, but the loop below writes fixed indexes 0 to
        // 9, so a title array shorter than ten would overflow.
        String[][] content = new String[appeals.size()][rowTitle.length];
        for (int i = 0; i < appeals.size(); i++) {
            AppealListResponseDTO appeal = appeals.get(i);
            // The sequence number starts at 1, so the first appeal gets "1".
            content[i][0] = String.valueOf(i + 1);
            // String.valueOf on a null object yields the text "null", so a missing field shows as
            // that word in the cell.
            content[i][1] = String.valueOf(appeal.getCreateTime());
            content[i][2] = String.valueOf(appeal.getAreaName());
            content[i][3] = String.valueOf(appeal.getOrgName());
            // When appealResource is blank, index 4 stays null. Otherwise Enum.valueOf throws
            // IllegalArgumentException for any text that is not a constant name of
            // AppealCreatorTypeEnum.
            if (StringUtils.isNotBlank(appeal.getAppealResource())) {
                content[i][4] = String.valueOf(AppealCreatorTypeEnum.valueOf(appeal.getAppealResource()).getDesc());
            }
            content[i][5] = String.valueOf(appeal.getUserName());
            content[i][6] = String.valueOf(appeal.getTitle());
            content[i][7] = String.valueOf(appeal.getContent());
            content[i][8] = String.valueOf(appeal.getAppealStatusName());
            // The count is concatenated with the day suffix before valueOf, so 3 becomes "3天" and
            // a null count becomes "null天".
            content[i][9] = String.valueOf(appeal.getDownCount() + "天");
        }
        HSSFSheet sheet = wb.createSheet(sheetName);
        int rowNum = 0;
        // The post-increment gives the header row index 0 and leaves rowNum at 1 for the first
        // data row.
        HSSFRow row = sheet.createRow(rowNum++);
        // One style object is shared by every header and data cell, so changing it restyles the
        // whole sheet.
        HSSFCellStyle style = wb.createCellStyle();
        style.setAlignment(HorizontalAlignment.CENTER);
        style.setVerticalAlignment(VerticalAlignment.CENTER);
        // POI widths are in 1/256 of a character, so 5000 is about 19.5 characters. Columns 0 and
        // 9 keep the default width.
        sheet.setColumnWidth(1, 5000);
        sheet.setColumnWidth(2, 4000);
        sheet.setColumnWidth(3, 7000);
        sheet.setColumnWidth(4, 3000);
        sheet.setColumnWidth(5, 3000);
        sheet.setColumnWidth(6, 8000);
        sheet.setColumnWidth(7, 8000);
        sheet.setColumnWidth(8, 6000);
        HSSFCell cell = null;
        for (int i = 0; i < rowTitle.length; i++) {
            cell = row.createCell(i);
            cell.setCellValue(rowTitle[i]);
            cell.setCellStyle(style);
        }
        if (content != null) {
            for (String[] strings : content) {
                // Data rows follow the header in list order, so appeal i lands on sheet row i+1.
                row = sheet.createRow(rowNum++);
                for (int j = 0; j < strings.length; j++) {
                    HSSFCell rowCell = row.createCell(j);
                    rowCell.setCellStyle(style);
                    rowCell.setCellValue(strings[j]);
                }
            }
        }
    }

    /**
     * Sets the download headers and flushes them. Any exception is printed and swallowed, so the
     * caller goes on to write the workbook anyway.
     */
    private void setResponseHeader(HttpServletResponse response, String fileName) {
        try {
            // The UTF-8 bytes are re-read as ISO-8859-1, one character per byte, so the header
            // carries the UTF-8 byte sequence unchanged. The date-based name is plain ASCII, so it
            // is not altered.
            String name = new String(fileName.getBytes(StandardCharsets.UTF_8), StandardCharsets.ISO_8859_1);
            response.setCharacterEncoding("UTF-8");
            response.setContentType("application/force-download");
            response.setHeader("Content-disposition", "attachment;filename=" + name);
            // Flushing the buffer commits the status and headers before the workbook body is
            // written.
            response.flushBuffer();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 下砖列表查询列表
     */
    @ApiOperation(value = "下砖列表查询列表", notes = "下砖列表查询列表", response = QueryLowerBrickAppealListResDTO.class)
    @RequestMapping(value = "/queryLowerBrickAppealList", method = RequestMethod.POST)
    public APIResult queryLowerBrickAppealList(@Valid @RequestBody QueryLowerBrickAppealListReqDTO dto) {
        // The service result is wrapped as the success payload, and @Valid checks the request
        // first.
        return APIResult.success(appealService.queryLowerBrickAppealList(dto));
    }

    /**
     * 下砖列表导出
     */
    @ApiOperation(value = "下砖列表导出", notes = "下砖列表导出")
    @RequestMapping(value = "/lowerBrickAppealListReport", method = RequestMethod.POST)
    public void lowerBrickAppealListReport(@RequestBody QueryLowerBrickAppealListReqDTO dto, HttpServletResponse response) {
        // The service writes the export into the response itself, so this handler returns nothing
        // and the body has no @Valid check.
        appealService.lowerBrickAppealListReport(dto, response);
    }

    /**
     * 下砖风险列表导出
     */
    @ApiOperation(value = "下砖风险列表导出", notes = "下砖风险列表导出")
    @RequestMapping(value = "/lowerBrickRiskListReport", method = RequestMethod.POST)
    public void lowerBrickRiskListReport(@RequestBody QueryLowerBrickAppealListReqDTO dto, HttpServletResponse response) {
        // As with the appeal report, the service writes the risk export directly to the response.
        appealService.lowerBrickRiskListReport(dto, response);
    }

    /**
     * 校验诉求化解是否重复
     */
    @ApiOperation(value = "校验诉求化解是否重复", notes = "校验诉求化解是否重复")
    @RequestMapping(value = "/checkRepeat", method = RequestMethod.POST)
    public APIResult checkRepeat(@RequestBody CheckAppealRepeatReqDTO dto) {
        // The service's duplicate-check result is wrapped as the success payload.
        return APIResult.success(appealService.checkRepeat(dto));
    }

    /**
     * 导出诉求
     */
    @ApiOperation(value = "导出诉求", notes = "导出诉求")
    @RequestMapping(value = "/exportAppealWord", method = RequestMethod.POST)
    public APIResult exportAppealWord(@RequestBody CommonIdRequestDTO dto, HttpServletResponse response) throws Exception {
        // The service supplies a map of values for the document, keyed by the appeal id.
        Map<String, Object> map = appealService.exportAppealWord(dto.getId());
        // WordUtil writes the document into the response before the success result is returned.
        WordUtil.exportMillCertificateWord(response, map);
        return APIResult.success();
    }
}
