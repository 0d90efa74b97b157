/*
 * Holds a request to book a video meeting for a case and maps it onto a CaseMeetingSaveReqDTO;
 * validation requires the meeting type and order time, and the other fields may be null.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

@Data
@EqualsAndHashCode(callSuper = true)
public class MeetingNewSaveReqDTO extends CommonIdReqDTO implements Serializable{
	private static final long serialVersionUID = 1L;
/**
	 * 视频会议类型
	 */
	@NotNull(message = "会议类型不能为空")
	private MeetingTypeNewEnum meetingTypeNewEnum;
	/**
	 * 参会人id
	 */
	private String joinUserId;
	/**
	 * 预约时间
	 */
	@NotNull(message = "预约时间不能为空")
	private Date orderTime;
	/**
	 * 预约地点
	 */
	private String orderAddress;
	/**
	 * 创建者id
	 */
	private Long userId;
	/**
	 * 创建者
	 */
	private String userName;
	/**
	 * Copies fields one to one, except that the inherited id becomes the law case id and the user
	 * name fills both creator fields; a null meeting type makes the toString call throw
	 * NullPointerException.
	 */
	public static CaseMeetingSaveReqDTO converCaseMeetingSaveReqDTO(MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO=new CaseMeetingSaveReqDTO();
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveReqDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveReqDTO.getId());
		caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveReqDTO.getMeetingTypeNewEnum().toString());
		caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveReqDTO.getOrderAddress());
		// The single order time serves as both the start time and the order time.
		caseMeetingSaveReqDTO.setStartTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(meetingNewSaveReqDTO.getUserId());
		caseMeetingSaveReqDTO.setUserName(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		return caseMeetingSaveReqDTO;
	}
	
}
