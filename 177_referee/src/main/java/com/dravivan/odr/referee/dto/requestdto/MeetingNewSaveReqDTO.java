/*
 * Takes a request to book a meeting for a case and turns it into a CaseMeetingSaveReqDTO through
 * the static converter. The id inherited from CommonIdReqDTO is treated as the law case id.
 * Validation requires the meeting type and the order time.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;

@Data
public class MeetingNewSaveReqDTO extends CommonIdReqDTO implements Serializable{
	private static final long serialVersionUID = 1L;
	@NotNull(message = "{conference.type.cannot.be.empty}")
	private MeetingTypeNewEnum meetingTypeNewEnum; //会议类型
	private String joinUserId;//被邀请人id
	@NotNull(message = "{appointment.time.cannot.be.empty}")
	private Date orderTime;//预约时间
	private String orderAddress;//预约地点
	private Long userId;
	private String userName;
	
	/**
	 * Builds a new CaseMeetingSaveReqDTO field by field. It expects meetingTypeNewEnum to be set,
	 * because calling toString on a null enum throws NullPointerException.
	 */
	public static CaseMeetingSaveReqDTO converCaseMeetingSaveReqDTO(MeetingNewSaveReqDTO meetingNewSaveReqDTO) {
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveReqDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveReqDTO.getId());
		caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveReqDTO.getMeetingTypeNewEnum().toString());
		caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveReqDTO.getOrderAddress());
		// One order time fills both startTime and orderTime.
		caseMeetingSaveReqDTO.setStartTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(meetingNewSaveReqDTO.getUserId());
		caseMeetingSaveReqDTO.setUserName(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		return caseMeetingSaveReqDTO;
	}
}
