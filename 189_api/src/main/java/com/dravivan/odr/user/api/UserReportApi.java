/*
 * Declares three user report queries that all take the same UserReportQueryDTO filter.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.UserInfoCalculateDTO;
import com.dravivan.odr.user.api.dto.UserReportQueryDTO;
import com.dravivan.odr.user.api.dto.UserSimpleCountItem;

import java.util.ArrayList;

public interface UserReportApi {
    /**
     * Returns one aggregate DTO, while the other two return lists of count items.
     */
    DubboResult<UserInfoCalculateDTO> queryUserCalculate(UserReportQueryDTO queryDTO);

    DubboResult<ArrayList<UserSimpleCountItem>> queryDisputeTypeTop(UserReportQueryDTO queryDTO);

    DubboResult<ArrayList<UserSimpleCountItem>> queryOrgCountReport(UserReportQueryDTO queryDTO);
}
