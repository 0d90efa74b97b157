/*
 * Declares calls that close or delete mediation meeting rooms. Each takes a
 * CloseMediationRoomReqDTO and returns an Integer.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;

/**
 * 删除调解记录接口
 * 
 */
public interface CloseMediationMeetingRoomApi {

	/**
	 * Both variants take the same request type, here named caseId, and differ only in the
	 * provider's handling.
	 */
	DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO caseId);
	
	DubboResult<Integer> closeMediationMeetingRoomTwo(CloseMediationRoomReqDTO caseId);
	
	/**
	 * 云盾之眼关闭会议
	 * @param caseId
	 * @return
	 */
	DubboResult<Integer> closeMediationMeetingRoomBySys(CloseMediationRoomReqDTO caseId);
	
	
	/**
	 * 泗县项目关闭会议
	 * @param caseId
	 * @return
	 */
	DubboResult<Integer> closeSaasMediationMeetingRoomBySys(CloseMediationRoomReqDTO caseId);

	DubboResult<Integer> deleteMediationMeetingRoom(CloseMediationRoomReqDTO requestDTO);
 
}
