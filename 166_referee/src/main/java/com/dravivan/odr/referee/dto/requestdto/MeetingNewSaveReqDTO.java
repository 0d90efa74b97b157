/*
 * Holds the input for booking a mediation meeting and converts it into a CaseMeetingSaveReqDTO.
 * The @NotNull rules on meeting type and order time apply only when a validator checks the object.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.ToString;

/**
 * 新建调解会议的请求参数
 */
@ToString
@EqualsAndHashCode(callSuper = false)
@Data
public class MeetingNewSaveReqDTO extends CommonIdReqDTO implements Serializable {

	private static final long serialVersionUID = 1L;

	// 会议类型
	@NotNull(message = "会议类型不能为空")
	private MeetingTypeNewEnum meetingTypeNewEnum;
	
	// 参会人员id
	private String joinUserId;
	
	// 预约时间
	@NotNull(message = "预约时间不能为空")
	private Date orderTime;
	
	// 会议地点
	private String orderAddress;
	
	private Long userId;
	
	private String userName;

	/**
	 * Builds a new CaseMeetingSaveReqDTO: id becomes the law case id, userName fills both
	 * createUser and userName, and orderTime fills both startTime and orderTime.
	 */
	public static CaseMeetingSaveReqDTO converCaseMeetingSaveReqDTO(MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveReqDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveReqDTO.getId());
		// Stores the enum's toString text; a null meeting type throws NullPointerException here,
		// since this method does not check it.
		caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveReqDTO.getMeetingTypeNewEnum().toString());
		caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveReqDTO.getOrderAddress());
		caseMeetingSaveReqDTO.setStartTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(meetingNewSaveReqDTO.getUserId());
		caseMeetingSaveReqDTO.setUserName(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		return caseMeetingSaveReqDTO;
	}
	

	private Long id;

}
