/*
 * Declares a remote service contract for publishing and deciding organization examine requests,
 * recording their history, and paging through both, each call returning a DubboResult.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamine;
import com.dravivan.odr.user.api.dto.requestdto.UserOrganizationExamineHistory;
import com.github.pagehelper.PageInfo;

public interface UserOrganizationExamineServiceApi {


    DubboResult publishExamine(UserOrganizationExamine examineDTO);

    DubboResult examine(UserOrganizationExamine examineDTO);

    DubboResult<PageInfo<UserOrganizationExamine>> getExamineData(String status, String type,String name,Integer pageNum, Integer pageSize);

    DubboResult addExamineHistory(UserOrganizationExamine examineDTO);

    /**
     * History is read per type and organization id, paged like getExamineData.
     */
    DubboResult<PageInfo<UserOrganizationExamineHistory>> getExamineHistoryData(String type,Long organizationId,Integer pageNum, Integer pageSize);
}
