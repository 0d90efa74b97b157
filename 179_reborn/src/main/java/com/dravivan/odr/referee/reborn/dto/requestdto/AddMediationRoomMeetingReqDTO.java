/*
 * Request for creating a meeting in the mediation room given by mediationRoomId; participants
 * arrive as one userIds string rather than a list.
 */
package com.dravivan.odr.referee.reborn.dto.requestdto;

import java.io.Serializable;

import lombok.Data;

@Data
public class AddMediationRoomMeetingReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	private Long mediationRoomId;

	/**
	 * 参会用户
	 */
	private String userIds;

	/**
	 * 会议名称
	 */
	private String mediationMeetingRoomName;

	/**
	 * 当前用户ID
	 */
	private Long creatorId;

	/**
	 * 当前用户姓名
	 */
	private String createUser;
}
