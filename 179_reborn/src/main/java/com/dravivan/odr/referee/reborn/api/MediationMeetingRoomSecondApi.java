package com.dravivan.odr.referee.reborn.api;

import com.dravivan.framework.domain.DubboResult;
import com.dravivan.odr.referee.reborn.dto.PageResult;
import com.dravivan.odr.referee.reborn.dto.requestdto.MeetListRequestDTO;
import com.dravivan.odr.referee.reborn.dto.responsedto.MeetingListDTO;

/**
 * @Description schedule同步调音间
 */
public interface MediationMeetingRoomSecondApi {

	
	/**
	 * 查询用户的列表
	 */
	DubboResult<PageResult> userMeetingStayList(MeetListRequestDTO mediationMeetingRoomListReqDTO);
	
	/**
	 * 查询用户的列表
	 */
	DubboResult<MeetingListDTO> userMeetingStayList(Long userId);
}
