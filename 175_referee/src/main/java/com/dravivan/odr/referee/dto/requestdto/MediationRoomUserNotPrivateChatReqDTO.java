/*
 * Request data about a mediation room's user and mediator, each a nested
 * MediationMeetingUserInfoReqDTO; no field is validated.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class MediationRoomUserNotPrivateChatReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long mediationRoomId;
	
	private MediationMeetingUserInfoReqDTO user;
	
	private MediationMeetingUserInfoReqDTO mediator;
	
	private String currentUserId;

	private String createUser;

	/**
	 * Lombok names the accessor for this Boolean wrapper getOrder, not isOrder.
	 */
	private Boolean order;

}
