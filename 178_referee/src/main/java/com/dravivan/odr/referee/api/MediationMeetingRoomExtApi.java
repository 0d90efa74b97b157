/*
 * Declares two pairs of case-list queries; in each pair the list method and its count method take
 * the same request type, so one request object can drive both.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.MonitorNewCaseListReqDTO;
import com.dravivan.odr.referee.dto.requestdto.NewCaseListReqDTO;
import com.dravivan.odr.referee.dto.responsedto.MediationMeetingRoomUserInfoResDTO;

import java.util.ArrayList;

public interface MediationMeetingRoomExtApi {
	
	/**
	 * Results arrive as user-info DTOs inside a DubboResult.
	 */
	DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> newCaseList(NewCaseListReqDTO newCaseListReqDTO);
	
	/**
	 * Count twin of newCaseList, sharing its request type.
	 */
	DubboResult<Integer> newCaseListCount(NewCaseListReqDTO newCaseListReqDTO);
    
    /**
     * 案件列表（根据案件类型监管案件）
     */
    DubboResult<ArrayList<MediationMeetingRoomUserInfoResDTO>> monitorNewCaseList(MonitorNewCaseListReqDTO monitorNewCaseListReqDTO);
    
    /**
     * 案件列表（总数）
     */
    DubboResult<Integer> monitorNewCaseListCount(MonitorNewCaseListReqDTO monitorNewCaseListReqDTO);

}
