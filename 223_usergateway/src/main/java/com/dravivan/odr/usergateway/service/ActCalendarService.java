/*
 * Calendar and organisation statistics queries are declared here. The count and statistics methods
 * take ActCalendarRequestDTO. The two paged detail methods take ActCalendarListRequestDTO and
 * return PageInfo pages of the same ActCalendarListResponseDTO row.
 */
package com.dravivan.odr.usergateway.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ActCalendarListRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.requestdto.ActCalendarRequestDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ActCalendarCountResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.ActCalendarListResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.MediatorCaseNumberResponseDTO;
import com.dravivan.odr.usergateway.domain.dto.responsedto.OrgStatisticsCountResponseDTO;

import java.util.List;

public interface ActCalendarService {

    /**
     * Returns a list of count DTOs, not a single total.
     */
    List<ActCalendarCountResponseDTO> getCalendarCount(ActCalendarRequestDTO actCalendarRequestDTO);

    PageInfo<ActCalendarListResponseDTO> getCalendarDetails(ActCalendarListRequestDTO actCalendarListRequestDTO);

    OrgStatisticsCountResponseDTO getOrgTodayDealWith(ActCalendarRequestDTO actCalendarRequestDTO);

    /**
     * Uses the same request and result types as getOrgTodayDealWith, so only the method chosen
     * separates the two statistics.
     */
    OrgStatisticsCountResponseDTO getOrgWaitDealWith(ActCalendarRequestDTO actCalendarRequestDTO);

    PageInfo<ActCalendarListResponseDTO> getOrgWaitDealWithDetails(ActCalendarListRequestDTO actCalendarListRequestDTO);

    MediatorCaseNumberResponseDTO getMediatorCount(ActCalendarRequestDTO actCalendarRequestDTO);
}
