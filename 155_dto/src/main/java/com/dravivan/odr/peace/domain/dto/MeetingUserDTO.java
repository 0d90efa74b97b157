/*
 * Serializable holder for meeting participation that pairs litigant and mediator strings with the
 * joining user's id, name and head count. Lombok @Data supplies the accessors.
 */
package com.dravivan.odr.peace.domain.dto;

import lombok.Data;

import java.io.Serializable;

@Data
public class MeetingUserDTO implements Serializable {


	private static final long serialVersionUID = -7627567355340840200L;

	/**
	 * 当事人
	 */
	private String litigant;

	/**
	 * 调解员
	 */
	private String staff;

	/**
	 * 加入会议用户id
	 */
	private String joinUserId;

	/**
	 * 加入会议用户名称
	 */
	private String joinUserName;

	/**
	 * 加入会议用户人数
	 */
	private Integer joinUserNumber;

}
