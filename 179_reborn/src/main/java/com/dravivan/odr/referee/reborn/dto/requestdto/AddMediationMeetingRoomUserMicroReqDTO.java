/*
 * Request for adding users to a mediation meeting room; list, agentList and mediatorList all hold
 * the same entry type.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class AddMediationMeetingRoomUserMicroReqDTO implements Serializable {

	private Long mediationRoomId;

	private List<MediationMeetingUserInfoReqDTO> list;

	private List<MediationMeetingUserInfoReqDTO> agentList;

	private List<MediationMeetingUserInfoReqDTO> mediatorList;

	/**
	 * Unlike the sibling requests, the current user id here is a String.
	 */
	private String currentUserId;

	private String createUser;
}
