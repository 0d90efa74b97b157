/*
 * Gateway service for user action logs that forwards searches, inserts and exports to a remote
 * action-log API. Each unsuccessful DubboResult becomes an assertion failure that carries the
 * remote message. The plain insert copies the request DTO as it is. The common insert builds the
 * record itself from the JWT-identified user, that user's first role and organisation, and details
 * of the HTTP request. The export fetches the matching rows, sets download headers and writes a
 * spreadsheet with fixed column titles straight into the response.
 */
package com.dravivan.odr.usergateway.service.impl;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.framework.security.JWTContextUtil;
import com.dravivan.framework.util.AssertUtils;
import com.dravivan.odr.user.api.IUserActionLogServiceApi;
import com.dravivan.odr.user.api.UserServiceApi;
import com.dravivan.odr.user.api.dto.UserActionLogDTO;
import com.dravivan.odr.user.api.dto.UserRoleInfoDTO;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogInsertReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.ExportUserActionLogResDTO;
import com.dravivan.odr.user.api.dto.responsedto.LoginInfoResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;
import com.dravivan.odr.usergateway.common.enums.ErrorCode;
import com.dravivan.odr.usergateway.common.utils.IpUtil;
import com.dravivan.odr.usergateway.common.utils.LogExcelUtil;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogCommonReqDTO;
import com.dravivan.odr.usergateway.service.ActionLogService;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.annotation.Resource;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;
import org.springframework.beans.BeanUtils;
import org.springframework.stereotype.Service;

@Service
public class ActionLogServiceImpl implements ActionLogService {

    private static final Logger log = LoggerFactory.getLogger(ActionLogServiceImpl.class);

    @Resource
    private IUserActionLogServiceApi iUserActionLogServiceApi;

    @Resource
    private UserServiceApi userServiceApi;

    /**
     * @param reqDto
     * @description 查询行为日志
     */
    @Override
    public PageInfo<UserActionLogResDTO> searchActionLog(UserActionLogReqDTO reqDto) {
        DubboResult<PageInfo<UserActionLogResDTO>> result = iUserActionLogServiceApi.searchUserActionLog(reqDto);
        // A remote failure surfaces as ILLEGAL_PARAMETER with the remote message; otherwise the
        // page is returned unchanged.
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        return result.getData();
    }

    /**
     * @param reqDto
     * @param request
     * @description 插入行为日志
     */
    @Override
    public void insertActionLog(UserActionLogInsertReqDTO reqDto, HttpServletRequest request) {

        UserActionLogDTO userActionLog = new UserActionLogDTO();

        // Copies properties whose names match; no user, organisation or IP data is added here,
        // unlike the common insert.
        BeanUtils.copyProperties(reqDto, userActionLog);

        DubboResult result = iUserActionLogServiceApi.insert(userActionLog);
        AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
    }

    /**
     * @param reqDto 请求参数
     * @param request
     * @description 调用插入日志接口，记录操作日志
     */
    @Override
    public void insertCommonActionLog(UserActionLogCommonReqDTO reqDto, HttpServletRequest request) {

        String userId = JWTContextUtil.getCurrentUserId();
        String currentName = JWTContextUtil.getCurrentUserName();

        // Both the user ID and name come from the JWT context of the current request.
        DubboResult<LoginInfoResDTO> userResult = userServiceApi.getUserLoginInfo(userId);
        // Only the first role is examined: an empty role list, or a first role of type COMMON,
        // skips logging entirely.
        List<UserRoleInfoDTO> userRoles = userResult.getData().getUserRoles();

        // 普通用户不记录日志
        if(userRoles.size() > 0 && !"COMMON".equals(userRoles.get(0).getRoleType())){

            UserActionLogDTO userActionLog = new UserActionLogDTO();
            BeanUtils.copyProperties(reqDto, userActionLog);

            // The organisation recorded is that of the first role, even when the user has several.
            Long orgId = userRoles.get(0).getOrganizationId();
            String orgName= userRoles.get(0).getOrganizationName();

            //获取客户端ip
            String clientIp = IpUtil.getCliectIp(request);

            //客户端类型
            String type = request.getHeader("Ctype");

            //请求的远端地址
            String serviceIp = request.getRemoteAddr();

            // The JWT user ID must be numeric text, or Long.valueOf throws NumberFormatException.
            userActionLog.setUserId(Long.valueOf(userId));
            userActionLog.setUsername(currentName);
            // These explicit sets overwrite whatever the copy above put in the same fields.
            userActionLog.setActionName(reqDto.getActionName());
            userActionLog.setActionCode(reqDto.getActionCode());
            userActionLog.setActionContent(reqDto.getActionContent());

            // getRemoteAddr gives the immediate peer of the connection, which may differ from the
            // client IP worked out above.
            userActionLog.setServiceIp(serviceIp);
            userActionLog.setClientIp(clientIp);
            // Taken from the Ctype header, so it is null when the header is absent.
            userActionLog.setClientType(type);
            // The result is always recorded as SUCCESS, whatever the action's outcome.
            userActionLog.setActionResult("SUCCESS");

            userActionLog.setOrgId(orgId);
            userActionLog.setOrgName(orgName);
            userActionLog.setUsername(currentName);

            DubboResult result = iUserActionLogServiceApi.insert(userActionLog);
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.ILLEGAL_PARAMETER, result.getMessage());
        }
    }


    /**
     * @param reqDto
     * @param response
     * @description 导出日志
     */
    @Override
    public void exportActionLog(ExportUserActionLogReqDTO reqDto,HttpServletResponse response) {
        try {
            String fileName = "日志导出.xls";
            DubboResult<ArrayList<ExportUserActionLogResDTO>> result = iUserActionLogServiceApi.selectActionLog(reqDto);
            // A failure here is raised inside the try, so it is caught below and only logged.
            AssertUtils.assertTrue(result.isSuccess(), ErrorCode.UNEXCEPTED, result.getMessage());
            ArrayList<ExportUserActionLogResDTO> list = result.getData();

            List<String> titleList = getTitles();

            // Reinterprets the UTF-8 bytes as ISO-8859-1 characters, one per byte, so the raw
            // UTF-8 bytes pass through a header written in ISO-8859-1. For example, 日 becomes
            // three characters.
            String filenameIso = new String(fileName.getBytes("UTF-8"), "iso-8859-1");
            response.addHeader("Content-Disposition", "attachment;fileName=" + "\"" + filenameIso + "\"");
            response.setContentType("application/force-download");
            // The titles must line up with the columns written for each row; the workbook streams
            // directly into the response body.
            LogExcelUtil.createExcel(response.getOutputStream(), list, titleList);
        } catch (Exception e) {
            // Any exception is logged and swallowed, so the caller sees no error and the response
            // may be partly written.
            log.error("导出能力评估数据时发生异常", e);
        }
    }

    /**
     * Five column headers in display order; Arrays.asList returns a fixed-size list, so adding to
     * it throws UnsupportedOperationException.
     */
    private List<String> getTitles() {
        String[] logTitles = {"操作人","所属机构","模块","描述","操作时间"};
        return Arrays.asList(logTitles);
    }

}
