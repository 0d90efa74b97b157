/*
 * Serializable response object describing one mediation meeting for clients.
 */
package com.dravivan.odr.referee.dto.responsedto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * The generated all-args constructor takes the six instance fields in declaration order, so
 * reordering fields changes its parameter order.
 */
@Data
@AllArgsConstructor
public class MediationMeetingResDTO implements Serializable {

	private static final long serialVersionUID = -2326143176608490189L;
	
	private Long meetingId;
	
	private String startTime;
	
	private String joinUserNames;
	
	private String meetingType;
	
	private String meetingContent;
	
	/**
	 * 邀请链接
	 */
	private String inviteUrl;

}
