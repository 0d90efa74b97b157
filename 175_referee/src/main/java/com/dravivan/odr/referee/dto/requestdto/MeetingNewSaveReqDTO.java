/*
 * Holds a request to book a meeting on a case, with bean-validation rules on the meeting type and
 * time, and converts itself into a CaseMeetingSaveReqDTO through a static method.
 */
package com.dravivan.odr.referee.dto.requestdto;

import com.dravivan.odr.referee.enums.MeetingTypeNewEnum;

import java.io.Serializable;
import java.util.Date;

import javax.validation.constraints.NotNull;

import lombok.Data;
import lombok.EqualsAndHashCode;

/**
 * With callSuper set to true, equals and hashCode also cover the inherited fields, including the
 * id that the converter reads as the case id.
 */
@EqualsAndHashCode(callSuper = true)
@Data
public class MeetingNewSaveReqDTO extends CommonIdReqDTO implements Serializable
{
	private static final long serialVersionUID = 1L;

	/**
	 * This constraint is enforced only when validation runs, and the converter calls toString on
	 * this value, so a null here throws a NullPointerException there.
	 */
	@NotNull(message = "会议类型不能为空")
	private MeetingTypeNewEnum meetingTypeNewEnum;
	/**邀请谁加入*/
	private String joinUserId;

	@NotNull(message = "预约时间不能为空")
    private Date orderTime;
	//  临时线下会议地点
    private String orderAddress;

	/**
	 * 用户Id
	 */
	private Long userId;
    /**
     * 当前人姓名
     */
    private String userName;

    /**
     * The input must not be null; the inherited id becomes the case id, the enum's toString
     * becomes the meeting type, and the user name fills the creator field.
     */
    public static CaseMeetingSaveReqDTO converCaseMeetingSaveReqDTO(MeetingNewSaveReqDTO meetingNewSaveReqDTO)
	{
		CaseMeetingSaveReqDTO caseMeetingSaveReqDTO = new CaseMeetingSaveReqDTO();

		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setJoinUserId(meetingNewSaveReqDTO.getJoinUserId());
		caseMeetingSaveReqDTO.setLawCaseId(meetingNewSaveReqDTO.getId());
		caseMeetingSaveReqDTO.setMeetingType(meetingNewSaveReqDTO.getMeetingTypeNewEnum().toString());
		caseMeetingSaveReqDTO.setOrderAddress(meetingNewSaveReqDTO.getOrderAddress());
		// The requested order time becomes both the start time and the order time of the saved
		// meeting.
		caseMeetingSaveReqDTO.setStartTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setOrderTime(meetingNewSaveReqDTO.getOrderTime());
		caseMeetingSaveReqDTO.setUserId(meetingNewSaveReqDTO.getUserId());
		caseMeetingSaveReqDTO.setUserName(meetingNewSaveReqDTO.getUserName());
		caseMeetingSaveReqDTO.setCreateUser(meetingNewSaveReqDTO.getUserName());
		return caseMeetingSaveReqDTO;
	}

}
