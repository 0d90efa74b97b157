/*
 * Closes a mediation meeting room described by a CloseMediationRoomReqDTO and answers with an
 * Integer in a DubboResult.
 */
package com.dravivan.odr.referee.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.dto.requestdto.CloseMediationRoomReqDTO;

/**
 * 类描述： 关闭会议室 
 *
 */
public interface CloseMediationMeetingRoomApi {

	DubboResult<Integer> closeMediationMeetingRoom(CloseMediationRoomReqDTO closeMediationRoomReqDTO);
	
}
