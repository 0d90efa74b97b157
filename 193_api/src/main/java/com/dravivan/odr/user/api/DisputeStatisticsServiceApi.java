/*
 * Declares dispute statistics queries by organization and by user, a count lookup for a list of
 * organization ids, and a paged organization-user report.
 */
package com.dravivan.odr.user.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.user.api.dto.CaseStatisticsUserReqDTO;
import com.dravivan.odr.user.api.dto.OrgDisputeStatisticsResDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserReqDTO;
import com.dravivan.odr.user.api.dto.StatisticsOrgUserResDTO;
import com.github.pagehelper.PageInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 描述: 统计
 */
public interface DisputeStatisticsServiceApi {

    DubboResult<ArrayList<OrgDisputeStatisticsResDTO>> organizationList(CaseStatisticsUserReqDTO reqDto);

    /**
     * Rows come back as untyped maps, so their keys are set only by the implementation, not by
     * this contract.
     */
    DubboResult<ArrayList<Map<String, Object>>> getOrgRyCount(List<Long> ids);

    DubboResult<ArrayList<Map<String, Object>>> userList(CaseStatisticsUserReqDTO req);

    DubboResult<PageInfo<StatisticsOrgUserResDTO>> orgUserList(StatisticsOrgUserReqDTO req);
}
