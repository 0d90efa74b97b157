/*
 * Request for adding participants to an existing meeting, located by both mediationRoomId and
 * meetingId, with the acting user's id and name.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationRoomMeetingUserReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long mediationRoomId;

	private Long meetingId;

	private List<MediationMeetingUserInfoReqDTO> list;

	/**
	 * 当前用户ID
	 */
	private Long creatorId;

	/**
	 * 当前用户姓名
	 */
	private String createUser;
}
