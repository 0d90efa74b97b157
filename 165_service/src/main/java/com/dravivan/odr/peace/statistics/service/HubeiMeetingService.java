/*
 * Declares a paged meeting listing and a meeting export, both driven by a MeetingRequestDTO. The
 * export returns void, writes through the servlet response and may throw any Exception.
 */
package com.dravivan.odr.peace.statistics.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.MeetingRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.MeetingInfoResponseDTO;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

public interface HubeiMeetingService {

    PageInfo<MeetingInfoResponseDTO> meetingList(MeetingRequestDTO requestDTO);

    void meetingDataExport(MeetingRequestDTO requestDTO, HttpServletRequest request, HttpServletResponse response) throws Exception;

}
