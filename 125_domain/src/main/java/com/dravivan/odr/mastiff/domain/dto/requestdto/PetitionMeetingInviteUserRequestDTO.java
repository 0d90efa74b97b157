/*
 * Request body for inviting people to a video petition meeting. Bean validation checks the case
 * ID, the meeting ID and the participant list, and it also checks each participant.
 * toPetitionMeetingInviteUserReqDTO then copies the fields into the referee module's invite DTO.
 */
package com.dravivan.odr.mastiff.domain.dto.requestdto;

import com.dravivan.odr.referee.dto.requestdto.ConferenceUserRequestDTO;
import com.dravivan.odr.referee.dto.requestdto.PetitionMeetingInviteUserReqDTO;
import com.google.common.collect.Lists;

import io.swagger.annotations.ApiModel;
import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;

import javax.validation.Valid;
import javax.validation.constraints.NotNull;

import lombok.Getter;
import lombok.Setter;

/**
 * 视频信访邀请人员参数
 *
 */
@ApiModel(description = "视频信访邀请人员请求参数")
@Getter
@Setter
public class PetitionMeetingInviteUserRequestDTO implements Serializable {

	/**
	 * serialVersionUID
	 */
	private static final long serialVersionUID = -1226143176608490189L;

	@ApiModelProperty(notes = "案件id", required = true, example = "666")
	@NotNull(message = "案件ID不可空")
	private Long caseId;

	@ApiModelProperty(notes = "会议id", required = true, example = "666")
	@NotNull(message = "会议ID不可空")
	private Long meetingId;

	@ApiModelProperty(notes = " 参与人员", required = true)
	@NotNull(message = "参与人员不能为空")
	@Valid
	private List<ConferenceUserReqDTO> conferenceUserList = Lists.newArrayList();

	@ApiModelProperty(notes = " 视频信访当前操作人", hidden = true)
	private String userId;

	@ApiModelProperty(notes = " 视频信访当前操作人", hidden = true)
	private String userName;

	/**
	 * toPetitionMeetingInviteUserReqDTO does not copy this field, so the role name is absent from
	 * the converted DTO.
	 */
	@ApiModelProperty(notes = " 视频信访当前操作人", hidden = true)
	private String roleName;



	/**
	 * Copies the meeting ID, case ID, operator ID and operator name. It then maps each participant
	 * to a new ConferenceUserRequestDTO holding user ID, name, phone and organisation name,
	 * keeping list order. A participant list set to null makes forEach throw NullPointerException.
	 */
	public PetitionMeetingInviteUserReqDTO toPetitionMeetingInviteUserReqDTO(){
		PetitionMeetingInviteUserReqDTO dto = new PetitionMeetingInviteUserReqDTO();
		dto.setMeetingId(meetingId);
		dto.setUserId(userId);
		dto.setUserName(userName);
		dto.setCaseId(caseId);
		List<ConferenceUserRequestDTO> addUserList = Lists.newArrayList();
		conferenceUserList.forEach(u->{
			addUserList.add(new ConferenceUserRequestDTO(u.getUserId(), u.getUserName(), u.getPhone(), u.getOrgName()));
		});
		dto.setConferenceUserList(addUserList);
		return dto;
	}


	public static void main(String[] args) {
		System.out.println(System.currentTimeMillis());

	}
}
