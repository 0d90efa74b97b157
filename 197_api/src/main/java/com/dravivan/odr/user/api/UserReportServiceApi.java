package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserReportReqDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportResDTO;
import com.dravivan.odr.user.api.dto.responsedto.UserReportSimpleResDTO;

/**
 * description: UserReportService
 */
public interface UserReportServiceApi {
    /**
     * description: 统计报表2-机构用户数量
     */
    DubboResult<UserReportResDTO> getUserReport(UserReportReqDTO reqDTO, boolean isFront);

    /**
     * description: 统计报表2-访问志
     */
    DubboResult getUserAccess(UserReportReqDTO reqDTO, boolean isFront);

    /**
     * description: 统计报表2-机构用户数量
     */
    DubboResult<UserReportSimpleResDTO> getTableUserReport(String time, String type);
}
