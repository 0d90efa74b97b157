/*
 * Serves the mediation workbench: pending-case statistics, message lists, extension-request
 * details, a keyword case search, an Excel export of that search, and documents awaiting
 * signature. Most endpoints first check that the roleType sent in the body is among the roles held
 * in the caller's JWT. Where a query is scoped to a user, the id comes from the token rather than
 * the request. Each endpoint delegates to the same WorkbenchService, and the list and export
 * endpoints share one service query that differs only in the pageActive flag.
 */
package com.dravivan.odr.mastiff.controller;

import com.dravivan.framework.domain.APIResult;
import com.dravivan.framework.enums.APIResultCodeEnums;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.mastiff.common.enums.ErrorCode;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkbenchRequestDTO;
import com.dravivan.odr.mastiff.domain.dto.requestdto.WorkbenchSimpleCaseRequestListDTO;
import com.dravivan.odr.mastiff.interceptor.Access;
import com.dravivan.odr.mastiff.service.client.WorkbenchService;
import com.dravivan.odr.mastiff.service.utils.ExcelUtil;
import com.dravivan.odr.referee.dto.requestdto.MediationExtendConfirmReqDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchSimpleCaseReqListDTO;
import com.dravivan.odr.referee.dto.requestdto.WorkbenchUnConfirmDocListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchSimpleCaseResListDTO;
import com.dravivan.odr.referee.dto.responsedto.WorkbenchUnconfirmDocListResDTO;
import com.dravivan.odr.referee.enums.UserRoleEnum;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletResponse;
import javax.validation.Valid;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.RestController;

/**
 * @Description: 工作台控制器
 */
@RestController
@Api(value = "工作台控制器", tags = {"工作台控制器"})
@RequestMapping(value = "/mastiff/workbench")
public class WorkbenchController {

    private static final Logger log = LoggerFactory.getLogger(WorkbenchController.class);

    // The only collaborator, used by every endpoint.
    @Resource
    private WorkbenchService workbenchService;


    /**
     * @Description: 案件待办统计
     */
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "案件待办统计", notes = "案件待办统计")
    @RequestMapping(value = "/casePendingStatistics", method = RequestMethod.POST)
    public APIResult casePendingStatistics(@RequestBody @Valid WorkbenchRequestDTO requestDTO) {

        // The body's roleType must be one of the caller's token roles, so a mediator cannot
        // request organisation-manager data by sending ORG_MANAGE.
        List<String> roles = JWTContextUtil.getRoles();
        AssertUtils.assertTrue(roles.contains(requestDTO.getRoleType()), APIResultCodeEnums.ACCESS_DENIED, "用户权限不足!");
        return APIResult.success(workbenchService.casePendingStatistics(requestDTO));
    }

    /**
     * @Description: 获取消息列表
     */
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "获取消息列表（不需要caseProgress参数）", notes = "获取消息列表（不需要caseProgress参数）")
    @RequestMapping(value = "/workbenchMessageList", method = RequestMethod.POST)
    public APIResult workbenchMessageList(@RequestBody @Valid WorkbenchRequestDTO requestDTO) {
        List<String> roles = JWTContextUtil.getRoles();
        AssertUtils.assertTrue(roles.contains(requestDTO.getRoleType()), APIResultCodeEnums.ACCESS_DENIED, "用户权限不足!");
        // Same role check as casePendingStatistics, then the validated body goes to the service
        // unchanged.
        return APIResult.success(workbenchService.workbenchMessageList(requestDTO));
    }

    @ApiOperation(value = "获取延期申请的信息(只需参数：extendId、lawCaseId)", notes = "获取延期申请的信息(只需参数：extendId、lawCaseId)")
    @RequestMapping(value = "/queryMediationExtendInfo", method = RequestMethod.POST)
    public APIResult queryMediationExtendInfo(@RequestBody @Valid MediationExtendConfirmReqDTO requestDTO) {
        // The validated body is passed straight through, and this method reads no roles or user id
        // from the token.
        return APIResult.success(workbenchService.queryMediationExtendInfo(requestDTO));
    }

    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "获取简单的案件信息(只需参数：keyWord)", notes = "获取简单的案件信息(只需参数：keyWord)")
    @RequestMapping(value = "/getSimpleCase", method = RequestMethod.POST)
    public APIResult getSimpleCase(@RequestBody @Valid WorkbenchSimpleCaseRequestListDTO requestDTO) {
        List<String> roles = JWTContextUtil.getRoles();
        AssertUtils.assertTrue(roles.contains(requestDTO.getRoleType()), APIResultCodeEnums.ACCESS_DENIED, "用户权限不足!");
        // The first check only proves the caller holds the role. This one also limits it to
        // ORG_MANAGE or MEDIATOR and reports ILLEGAL_PARAMETER otherwise, for example for a role
        // the token holds that the search does not support.
        AssertUtils.assertTrue(requestDTO.getRoleType().equals(UserRoleEnum.ORG_MANAGE.name()) || requestDTO
                .getRoleType().equals(UserRoleEnum.MEDIATOR.name()), APIResultCodeEnums.ILLEGAL_PARAMETER, "请设置正确的角色类型！");

        WorkbenchSimpleCaseReqListDTO workbenchSimpleCaseReqListDTO = new WorkbenchSimpleCaseReqListDTO();
        // Spring copies the properties whose names match from the request DTO into the service
        // DTO.
        BeanUtils.copyProperties(requestDTO, workbenchSimpleCaseReqListDTO);
        // The user id is set after the copy, so it always reflects the token even if a userId
        // property was copied. A non-numeric id makes Long.valueOf throw NumberFormatException.
        Long uid = Long.valueOf(JWTContextUtil.getCurrentUserId());
        workbenchSimpleCaseReqListDTO.setUserId(uid);
        // Marks the query as paged, as opposed to the export below, which sets this flag to false.
        workbenchSimpleCaseReqListDTO.setPageActive(true);

        return APIResult.success(workbenchService.getSimpleCaseList(workbenchSimpleCaseReqListDTO));
    }

    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "导出简单的案件信息(只需参数：keyWord)", notes = "获取简单的案件信息(只需参数：keyWord)")
    @RequestMapping(value = "/exportSimpleCase", method = RequestMethod.POST)
    public APIResult exportSimpleCase(@RequestBody @Valid WorkbenchSimpleCaseRequestListDTO requestDTO,
        HttpServletResponse response) {
        List<String> roles = JWTContextUtil.getRoles();
        AssertUtils.assertTrue(roles.contains(requestDTO.getRoleType()), APIResultCodeEnums.ACCESS_DENIED, "用户权限不足!");

        WorkbenchSimpleCaseReqListDTO workbenchSimpleCaseReqListDTO = new WorkbenchSimpleCaseReqListDTO();
        BeanUtils.copyProperties(requestDTO, workbenchSimpleCaseReqListDTO);
        workbenchSimpleCaseReqListDTO.setUserId(Long.valueOf(JWTContextUtil.getCurrentUserId()));
        // With pageActive false, the same service query as getSimpleCase feeds the spreadsheet.
        workbenchSimpleCaseReqListDTO.setPageActive(false);

        PageInfo<WorkbenchSimpleCaseResListDTO> simpleCaseList = workbenchService.getSimpleCaseList(workbenchSimpleCaseReqListDTO);
        // An empty result is rejected with CASE_NOT_EXIST before any response bytes are written.
        AssertUtils.assertTrue(simpleCaseList.getTotalRows() > 0, ErrorCode.CASE_NOT_EXIST,
                "案件信息查询结果为空");

        try {
            String[] title = {"序号", "纠纷编号", "纠纷类型", "登记时间", "状态", "申请人", "被申请人"};
            String nameExt = "";
            // Created per call, because SimpleDateFormat keeps mutable state and is not
            // thread-safe.
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd");
            nameExt = df.format(Calendar.getInstance().getTime());
            String fileName = "全部案件" + nameExt + ".xls";
            String sheetName = "全部案件";

            if (simpleCaseList.getTotalRows() > 0) {
                List<WorkbenchSimpleCaseResListDTO> list = simpleCaseList.getList();
                // There is one row per returned case and one column per title. For example, 3
                // cases give a 3×7 array.
                String[][] content = new String[list.size()][title.length];
                for (int i = 0; i < list.size(); i++) {
                    WorkbenchSimpleCaseResListDTO obj = list.get(i);
                    // The first column is a 1-based serial, so rows read "1", "2", "3" regardless
                    // of case numbers.
                    content[i][0] = String.valueOf(i + 1);
                    content[i][1] = obj.getCaseNo();
                    content[i][2] = obj.getDisputeType();
                    // A missing registration time is written as an empty cell text instead of
                    // null.
                    content[i][3] = null == obj.getRegisterTime() ? "" : obj.getRegisterTime();
                    content[i][4] = obj.getCurrentProgress();
                    content[i][5] = obj.getApplicantsStr();
                    content[i][6] = obj.getRespondentsStr();
                }
                // The workbook is written to the servlet response here, so the file is the HTTP
                // body.
                ExcelUtil.exportSimpleToBrowser(fileName, sheetName, title, content, response);
            }
        } catch (Exception e) {
            // Any exception while building or writing the workbook is only printed. Execution then
            // continues to the success result below.
            e.printStackTrace();
        }

        // The JSON result is returned after the workbook has already been written to the response.
        return APIResult.success();
    }

    /**
     * 获得工作台待签署的文书
     */
    @Access(authorities = {UserRoleEnum.ORG_MANAGE, UserRoleEnum.MEDIATOR})
    @ApiOperation(value = "获取工作台待签署的文书", notes = "获取工作台待签署的文书")
    @RequestMapping(value = "/getWorkbenchUnComfirmDocList", method = RequestMethod.POST)
    public PageInfo<WorkbenchUnconfirmDocListResDTO> getWorkbenchUnComfirmDocList(
            @RequestBody @Valid WorkbenchUnConfirmDocListReqDTO requestDTO) {
        List<String> roles = JWTContextUtil.getRoles();
        AssertUtils.assertTrue(roles.contains(requestDTO.getRoleType()), APIResultCodeEnums.ACCESS_DENIED, "用户权限不足!");
        //管理员须传机构id，调解员按当前用户查询
        if (requestDTO.getRoleType().equals(UserRoleEnum.ORG_MANAGE.name())) {
            // For a manager, the organisation id from the request is required.
            AssertUtils.assertTrue(requestDTO.getOrgId() != null, APIResultCodeEnums.ILLEGAL_PARAMETER,
                    "请传管理员所在机构id！");
        } else if (requestDTO.getRoleType().equals(UserRoleEnum.MEDIATOR.name())) {
            // For a mediator, the mediatorId is overwritten with the token's user id, whatever the
            // client sent. Other roles reach the service with neither field adjusted.
            Long uid = Long.valueOf(JWTContextUtil.getCurrentUserId());
            requestDTO.setMediatorId(uid);
        }
        // Returns the service's PageInfo directly rather than wrapping it in APIResult as the
        // other endpoints do.
        return workbenchService.getWorkbenchUnComfirmDocList(requestDTO);
    }

}
