/*
 * Remote service contract for calendar views of activity execution: per-day counts, paged detail
 * lists, mediator counts, and organization-level tallies for today and for pending work. Every
 * method wraps its payload in DubboResult, so callers check that wrapper before reading the data.
 */
package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.referee.reborn.dto.requestdto.ActCalendarListReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.ActCalendarReqDTO;
import com.dravivan.odr.referee.reborn.dto.requestdto.OrgStatisticsCountReqDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ActCalendarCountResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.ActCalendarListResDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.OrgStatisticsCountResDTO;

import java.util.ArrayList;

import javax.validation.Valid;

/**
 * <p>
 * 活动执行 服务类
 * </p>
 *
 */
@Valid
public interface ActCalendarApi {
    DubboResult<ArrayList<ActCalendarCountResDTO>> getCalendarCount(@Valid ActCalendarReqDTO actCalendarReqDTO);

    DubboResult<PageInfo<ActCalendarListResDTO>> getCalendarDetails(ActCalendarListReqDTO reqDTO);

    /**
     * The today and pending tallies share the same request and response types and differ only by
     * method.
     */
    DubboResult<OrgStatisticsCountResDTO> getOrgTodayDealWith(@Valid OrgStatisticsCountReqDTO reqDTO);

    DubboResult<OrgStatisticsCountResDTO> getOrgWaitDealWith(@Valid OrgStatisticsCountReqDTO reqDTO);

    DubboResult<PageInfo<ActCalendarListResDTO>> getOrgWaitDealWithDetails(ActCalendarListReqDTO reqDTO);

    DubboResult<ActCalendarCountResDTO> getMediatorCount(ActCalendarReqDTO reqDTO);
}
