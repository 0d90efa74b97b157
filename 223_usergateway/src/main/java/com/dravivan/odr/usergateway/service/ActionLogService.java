package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.user.api.dto.requestdto.ExportUserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogInsertReqDTO;
import com.dravivan.odr.user.api.dto.requestdto.UserActionLogReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserActionLogResDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.UserActionLogCommonReqDTO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

/**
 * <p>
 * user action log search, insert and export
 * </p>
 */
public interface ActionLogService {

    /**
     * 查询用户操作日志
     *
     * @param req 查询参数
     * @return 操作日志信息
     */
    PageInfo<UserActionLogResDTO> searchActionLog(UserActionLogReqDTO req);

    /**
     * add user action log
     *
     * @param data ：
     * @param request ：
     */
    void insertActionLog(UserActionLogInsertReqDTO data, HttpServletRequest request);

    /**
     * 新增用户操作日志
     *
     * @param data ：
     * @param request ：
     */
    void insertCommonActionLog(UserActionLogCommonReqDTO data, HttpServletRequest request);

    /**
     * export log
     *
     * @param reqDTO ：
     * @param response ：
     */
    void exportActionLog(ExportUserActionLogReqDTO reqDTO, HttpServletResponse response);
}
