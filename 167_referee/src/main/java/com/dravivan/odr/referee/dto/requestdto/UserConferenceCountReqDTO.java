/*
 * Holds a user ID and meeting type; Lombok generates accessors and the two-argument constructor,
 * leaving no no-arg constructor.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;

@Data
@AllArgsConstructor
public class UserConferenceCountReqDTO implements Serializable {

	private static final long serialVersionUID = -1126143176608490189L;

	/**
	 * 用户ID
	 */
	private Long userId;
	
	/**
	 * 会议类型
	 */
    private String meetingType;
}
