/*
 * Declares the case operations a caller can request: a paged case list, moving a trial meeting's
 * time, looking up a case's schedule id and rescheduling a batch of orders. Only signatures are
 * given here, so the behaviour comes from whichever class implements the interface.
 */
package com.dravivan.odr.peace.service;

import com.dravivan.framework.page.PageInfo;
import com.dravivan.odr.peace.domain.dto.requestdto.CaseListRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.CommonIdRequestDTO;
import com.dravivan.odr.peace.domain.dto.requestdto.UpdateMediationMeetingMicroRequestDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.CaseListResponseDTO;
import com.dravivan.odr.peace.domain.dto.responsedto.GetScheduleIdResponseDTO;

import java.util.List;

/**
 * The reschedule method takes a bare list of order ids, while the other three take request DTOs.
 * Its result type is void, so a caller gets no per-id outcome back.
 */
public interface CaseService {

	/**
	 * 获取案件列表
	 *
	 * @param requestDTO
	 * @return
	 */
	PageInfo<CaseListResponseDTO> getCaseList(CaseListRequestDTO requestDTO);
	
	/**
	 * 调整庭审会议时间
	 *
	 * @param requestDTO
	 */
	void updateCaseOrderTime(UpdateMediationMeetingMicroRequestDTO requestDTO);
	
	/**
	 * 获取案件日程ID
	 *
	 * @param requestDTO
	 * @return
	 */
	GetScheduleIdResponseDTO getScheduleId(CommonIdRequestDTO requestDTO);
	
	/**
	 * 改期重新排期
	 *
	 * @param orderIds
	 */
	void reschedule(List<Long> orderIds);

}
