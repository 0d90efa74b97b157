/*
 * Serializable request holder that adds an id, an invite code, a meeting type and a mobile phone
 * number to the fields it inherits from CaseMeetingIdReqDTO.
 */
package com.dravivan.odr.referee.dto.requestdto;

import java.io.Serializable;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * 视频调解com.dravivan.odr.referee.dto.requestdto.CaseMeetingIdReqDTO
 */
@EqualsAndHashCode(callSuper = false)
@Data
public class MeetingDetailReqDTO extends CaseMeetingIdReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * 案件ID或者是会议ID (用户/机构 会议id ， 专家案件Id)
	 */
	private Long id;

	/**
	 * （专家） 邀请码
	 */
	private String inviteCode;

	/**
	 * 某个会议类型
	 */
	private String mediationMeetingType;

	/**
	 * 用户DTO手机号
	 */
	private String mobilePhone;

}
